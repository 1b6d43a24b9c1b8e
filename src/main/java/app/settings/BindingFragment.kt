/*
 * Maps the dialog base's hooks for popups. setupUi runs onViewCreated and then setupViewPager.
 * After the view exists, click listeners are set and each bottom inset goes to applyBottomInset
 * and then onBottomInsetChanged.
 */
package app.settings

import androidx.viewbinding.ViewBinding
import app.ads.ui.BaseDialogFragment

/** Popup dialog on [BaseDialogFragment] under its own hook names. */
abstract class BindingFragment<VB : ViewBinding> : BaseDialogFragment<VB>() {
    abstract fun getScreenName(): String
    abstract fun onViewCreated()
    abstract fun setupClickListeners()
    abstract fun setupViewPager()
    abstract fun applyBottomInset(bottomInset: Int)
    abstract fun onBottomInsetChanged(bottomInset: Int)

    final override fun setupUi() {
        onViewCreated()
        setupViewPager()
    }

    final override fun onPostViewCreated() {
        setupClickListeners()
        // The top inset is ignored; popups adjust only for the bottom bar.
        binding.root.onSystemBars { _, bottom ->
            applyBottomInset(bottom)
            onBottomInsetChanged(bottom)
        }
    }

    final override fun getDefaultAdKey() = getScreenName()
}
