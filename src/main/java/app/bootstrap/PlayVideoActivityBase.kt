package app.bootstrap

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import main.ComponentHolder

/** The injection base of the video player (index 7 of ActivityInjector): its component and view model factory. */
abstract class PlayVideoActivityBase<VB : ViewBinding> : BaseActivity2<VB>() {
    @JvmField
    var injected = false

    fun a(): Any = ComponentHolder.of(this)

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentHolder.of(this).viewModelFactory
}

/** What the component injects into the video player: nothing beyond its view models. */
interface PlayVideoActivityInjector
