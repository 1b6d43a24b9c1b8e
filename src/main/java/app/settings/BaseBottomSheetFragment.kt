/*
 * Routes BaseDialogFragment's final hooks to bottom-sheet names. createBinding inflates, setupUi
 * sets up views, and onPostViewCreated binds listeners and then applies the top and then the
 * bottom inset on every change. The ad key is the screen name.
 */
package app.settings

import androidx.viewbinding.ViewBinding
import app.ads.ui.BaseDialogFragment

/** Bottom-sheet dialog on [BaseDialogFragment] under its own hook names. */
abstract class BaseBottomSheetFragment<VB : ViewBinding> : BaseDialogFragment<VB>() {
    abstract fun inflateBinding(): VB
    abstract fun setupViews()
    abstract fun getScreenName(): String
    abstract fun bindListeners()
    abstract fun applyBottomMargin(bottomPx: Int)
    abstract fun applyTopMargin(topPx: Int)

    final override fun createBinding() = inflateBinding()

    final override fun setupUi() = setupViews()

    final override fun onPostViewCreated() {
        bindListeners()
        binding.root.onSystemBars { top, bottom ->
            applyTopMargin(top)
            applyBottomMargin(bottom)
        }
    }

    final override fun getDefaultAdKey() = getScreenName()
}
