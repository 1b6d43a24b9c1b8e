package app.bootstrap

import androidx.lifecycle.ViewModelProvider
import main.ComponentHolder

/** The injection base of the splash screen (index 10 of ActivityInjector): its component and view model factory. */
abstract class StartViewActivityBase : ui.BaseSplashActivity() {
    @JvmField
    var injected = false

    fun a(): Any = ComponentHolder.of(this)

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentHolder.of(this).viewModelFactory
}

/** What the component injects into the splash screen: nothing beyond its view models. */
interface StartViewActivityInjector
