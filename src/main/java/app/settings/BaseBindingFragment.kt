/*
 * Maps BaseDialogFragment's lifecycle hooks onto settings-screen methods: onPreCreate loads state,
 * setupUi updates views, and onPostViewCreated binds listeners and then applies system-bar insets.
 * The overrides are final, so subclasses change behaviour only through the abstract methods.
 */
package app.settings

import androidx.viewbinding.ViewBinding
import app.ads.ui.BaseDialogFragment
import app.ads3.AdController

/** Settings dialog on [BaseDialogFragment] under its own hook names. */
abstract class BaseBindingFragment<VB : ViewBinding> : BaseDialogFragment<VB>() {
    val adController: AdController get() = settings

    abstract val screenName: String
    abstract fun loadState()
    abstract fun bindListeners()
    abstract fun updateViews()
    abstract fun applyTopMargin(topInset: Int)
    abstract fun applyBottomMargin(bottomMargin: Int)

    final override fun onPreCreate() = loadState()

    final override fun setupUi() = updateViews()

    final override fun onPostViewCreated() {
        bindListeners()
        binding.root.onSystemBars { top, bottom ->
            applyTopMargin(top)
            applyBottomMargin(bottom)
        }
    }

    final override fun getDefaultAdKey() = screenName

    /**
     * Back dismisses the dialog unless a subclass overrides this.
     */
    open fun onBackPressed() = dismiss()
}

