/*
 * Maps the parent activity's hooks onto these names: createBinding calls inflateBinding, and the
 * default ad key is the screen name. setupUi calls the hooks in an order that puts observers in
 * place before loadHomeData can deliver anything.
 */
package bootstrap

import androidx.viewbinding.ViewBinding
import app.ads3.AdController

/** The screen base under the home screen's hook names: views, listeners, observers, then the data load. */
abstract class BaseActivity<VB : ViewBinding> : app.ads.ui.BaseActivity<VB>() {
    abstract fun getScreenName(): String

    abstract fun inflateBinding(): VB

    open fun setupViews() {}

    open fun setupClickListeners() {}

    open fun observeData() {}

    open fun loadHomeData() {}

    override fun createBinding(): VB = inflateBinding()

    override fun getDefaultAdKey(): String = getScreenName()

    override fun setupUi() {
        setupViews()
        setupClickListeners()
        observeData()
        loadHomeData()
    }

    /** The settings store. */
    val preferences: AdController
        get() = settings
    /**
     * Another name for the same settings object that preferences returns.
     */
    val appComponent: AdController
        get() = settings

    fun prepareScreen() = makeStatusBarTransparent()
}
