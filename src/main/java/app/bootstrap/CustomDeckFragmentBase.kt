package app.bootstrap

import androidx.lifecycle.ViewModelProvider
import main.ComponentHolder

/** The injection base of the deck editor (index 3 of ActivityInjector): its component and view model factory. */
abstract class CustomDeckFragmentBase : ui.BaseFragment() {
    @JvmField
    var injected = false

    fun a(): Any = ComponentHolder.of(this)

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentHolder.of(this).viewModelFactory
}

/** What the component injects into the deck editor: nothing beyond its view models. */
interface CustomDeckFragmentInjector
