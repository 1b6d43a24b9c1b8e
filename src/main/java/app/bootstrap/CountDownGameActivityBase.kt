package app.bootstrap

import androidx.lifecycle.ViewModelProvider
import main.ComponentHolder

/** The injection base of the countdown screen (index 2 of ActivityInjector): its component and view model factory. */
abstract class CountDownGameActivityBase : ui.CountDownBaseActivity() {
    @JvmField
    var injected = false

    fun a(): Any = ComponentHolder.of(this)

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentHolder.of(this).viewModelFactory
}

/** What the component injects into the countdown screen: nothing beyond its view models. */
interface CountDownGameActivityInjector
