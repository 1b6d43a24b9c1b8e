/*
 * Gives each screen an abstract base that hooks injection in before the screen is created. Each
 * base extends the screen base it names and answers generatedComponent with the shared
 * ScreenComponent object. Its init block registers an ActivityInjector with a fixed index from 1
 * to 10, to run once the context becomes available. The bases differ only in their parent class
 * and that index, so each index must stay paired with its own screen.
 */
package app.bootstrap

import androidx.viewbinding.ViewBinding
import app.headsup.di.ActivityInjector
import app.headsup.di.ComponentManager

/*
 * The injected bases of the screens, one for each index of ActivityInjector: each sits between a
 * screen and the base it names, and asks once, when the context is there, for its entry point.
 */

abstract class CategoryActivityBase : ui.BaseActivity(), ComponentManager {
    @JvmField
    var injected = false

    /**
     * Every base returns the same object, and that object implements every screen's injector
     * interface, so a cast to any of them succeeds.
     */
    override fun generatedComponent(): Any = ScreenComponent

    init {
        // Registering in init, during construction, puts the listener in place before the context
        // is there; 1 is this base's index.
        addOnContextAvailableListener(ActivityInjector(this, 1))
    }
}

abstract class CountDownGameActivityBase : ui.CountDownBaseActivity(), ComponentManager {
    @JvmField
    var injected = false

    override fun generatedComponent(): Any = ScreenComponent

    init {
        addOnContextAvailableListener(ActivityInjector(this, 2))
    }
}

abstract class CustomDeckFragmentBase : ui.BaseFragment(), ComponentManager {
    @JvmField
    var injected = false

    override fun generatedComponent(): Any = ScreenComponent

    init {
        addOnContextAvailableListener(ActivityInjector(this, 3))
    }
}

/**
 * The unqualified BaseActivity is this package's own, built on the details layout's binding, so
 * this base takes no binding type parameter.
 */
abstract class DetailsDeckActivityBase : BaseActivity(), ComponentManager {
    @JvmField
    var injected = false

    override fun generatedComponent(): Any = ScreenComponent

    init {
        addOnContextAvailableListener(ActivityInjector(this, 4))
    }
}

/**
 * The binding type is passed straight on to the base it names.
 */
abstract class HomeActivityBase<VB : ViewBinding> : bootstrap.BaseActivity<VB>(), ComponentManager {
    @JvmField
    var injected = false

    override fun generatedComponent(): Any = ScreenComponent

    init {
        addOnContextAvailableListener(ActivityInjector(this, 5))
    }
}

abstract class OnboardingActivityBase<VB : ViewBinding> : bootstrap.BaseOnboardingActivity<VB>(), ComponentManager {
    @JvmField
    var injected = false

    override fun generatedComponent(): Any = ScreenComponent

    init {
        addOnContextAvailableListener(ActivityInjector(this, 6))
    }
}

abstract class PlayVideoActivityBase<VB : ViewBinding> : BaseVideoActivity<VB>(), ComponentManager {
    @JvmField
    var injected = false

    override fun generatedComponent(): Any = ScreenComponent

    init {
        addOnContextAvailableListener(ActivityInjector(this, 7))
    }
}

abstract class ResultActivityBase<VB : ViewBinding> : BaseResultActivity<VB>(), ComponentManager {
    @JvmField
    var injected = false

    override fun generatedComponent(): Any = ScreenComponent

    init {
        addOnContextAvailableListener(ActivityInjector(this, 8))
    }
}

abstract class SearchActivityBase : ui.BaseActivity(), ComponentManager {
    @JvmField
    var injected = false

    override fun generatedComponent(): Any = ScreenComponent

    init {
        addOnContextAvailableListener(ActivityInjector(this, 9))
    }
}

abstract class StartViewActivityBase : ui.BaseSplashActivity(), ComponentManager {
    @JvmField
    var injected = false

    override fun generatedComponent(): Any = ScreenComponent

    init {
        addOnContextAvailableListener(ActivityInjector(this, 10))
    }
}
