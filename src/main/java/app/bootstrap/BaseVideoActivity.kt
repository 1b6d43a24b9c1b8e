/*
 * Maps the ads base screen onto the video player's hook names: the binding comes from
 * inflateBinding, the default ad key is the screen name, and setupUi reads the extras before the
 * views are set up.
 */
package app.bootstrap

import androidx.viewbinding.ViewBinding

/** The screen base under the video player's hook names: intent data, then views. */
abstract class BaseVideoActivity<VB : ViewBinding> : app.ads.ui.BaseActivity<VB>() {
    abstract fun getScreenName(): String

    abstract fun inflateBinding(): VB

    open fun readIntentExtras() {}

    open fun setupViews() {}

    override fun createBinding(): VB = inflateBinding()

    override fun getDefaultAdKey(): String = getScreenName()

    override fun setupUi() {
        readIntentExtras()
        setupViews()
    }

    val lBinding: VB
        get() = binding

    fun binding(): VB = binding

    fun transparentStatusBar() = makeStatusBarTransparent()
}
