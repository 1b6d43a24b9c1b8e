/*
 * Holds two details-screen callbacks: kind 0 starts the countdown game with the current deck and
 * closes the details screen, and any other kind syncs the two camera icons with the camera
 * permission state.
 */
package app.bootstrap

import android.content.Intent
import app.review.ViewUtils
import com.example.appgame.view.activity.CountDownGameActivity
import com.example.appgame.view.activity.DetailsDeckActivity

/**
 * No-argument callbacks of [DetailsDeckActivity]; [kind] selects which one runs.
 */
class DetailsActionCallback(private val activity: DetailsDeckActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Used by DetailsClickHandler kind 4 as the callback after the interstitial.
            0 -> {
                val intent = Intent(activity, CountDownGameActivity::class.java).apply {
                    putExtra("MODEL_DETAIL_DECK", activity.deck)
                }
                activity.startActivity(intent)
                activity.finish()
            }
            else -> {
                // Camera icon reflects the camera permission state
                if (activity.adController.getPermissionCamera() == true) {
                    // The == true check treats a null permission result the same as denied,
                    // showing the unselected icon.
                    ViewUtils.show(activity.binding.imgCameraSelected)
                    ViewUtils.invisible(activity.binding.imgCameraUnselected)
                } else {
                    ViewUtils.show(activity.binding.imgCameraUnselected)
                    ViewUtils.invisible(activity.binding.imgCameraSelected)
                }
            }
        }
    }
}
