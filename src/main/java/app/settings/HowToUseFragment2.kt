/*
 * Full-screen help dialog that starts two animations when its UI is set up and closes when Back is
 * tapped. When the keyboard height changes, the scroll view is re-anchored between textView3 and
 * the bottom of the parent, with that height as its bottom margin, so its content stays above the
 * keyboard.
 */
package app.settings

import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.ui.BaseFullscreenDialogFragment
import app.binding.HowToUseBinding
import com.example.appgame.R

class HowToUseFragment2 : BaseFullscreenDialogFragment<HowToUseBinding>() {
  
    override fun createBinding(): HowToUseBinding {
        return HowToUseBinding.inflate(layoutInflater)
    }

    override fun onPostViewCreated() {
        binding.btnBack.setOnClickListener { dismiss() }
    }

    override fun setupUi() {
        val b = binding
        b.firstAnimation.playAnimation()
        b.secondAnimation.playAnimation()
        
    }

    override fun getDefaultAdKey(): String = "How_To_Use"

    override fun onImeHeightChanged(heightPx: Int) {
        // A height of 0 combined with top and bottom constraints makes the scroll view fill the
        // space between them.
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, 0
        ).apply {
            topToBottom = R.id.textView3
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            bottomMargin = heightPx
        }
        binding.scrollView.layoutParams = lp
    }
    override fun onNavBarHeightChanged(heightPx: Int) {
    }
}
