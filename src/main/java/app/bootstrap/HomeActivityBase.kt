package app.bootstrap

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import main.ComponentHolder

/** The injection base of the home screen (index 5 of ActivityInjector): its component and view model factory. */
abstract class HomeActivityBase<VB : ViewBinding> : bootstrap.BaseActivity<VB>() {
    @JvmField
    var injected = false

    fun a(): Any = ComponentHolder.of(this)

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentHolder.of(this).viewModelFactory
}

/** What the component injects into the home screen: nothing beyond its view models. */
interface HomeActivityInjector
