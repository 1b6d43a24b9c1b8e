package app.bootstrap

import androidx.lifecycle.ViewModelProvider
import main.ComponentHolder

/** The injection base of the search screen (index 9 of ActivityInjector): its component and view model factory. */
abstract class SearchActivityBase : ui.BaseActivity() {
    @JvmField
    var injected = false

    fun a(): Any = ComponentHolder.of(this)

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentHolder.of(this).viewModelFactory
}

/** What the component injects into the search screen: nothing beyond its view models. */
interface SearchActivityInjector
