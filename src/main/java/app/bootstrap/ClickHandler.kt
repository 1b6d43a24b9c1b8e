package app.bootstrap

import android.media.MediaPlayer
import android.view.View
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.cem.admodule.manager.CustomNativeView
import com.example.appgame.view.activity.CategoryActivity
import com.example.appgame.view.activity.DetailsDeckActivity
import com.example.appgame.view.activity.PlayVideoActivity
import com.example.appgame.view.activity.ResultActivity
import com.google.android.material.datepicker.MaterialDatePicker
import analytics.AnalyticsLogger
import app.dialog.DialogCallback as DeckItemBinding
import app.binding.PlayVideoBinding
import app.dialog.DialogUtils
import app.review.ViewUtils
import app.settings.CameraPermissionFragment
import app.settings.HowToUseFragment2
import app.settings.TimerSettingsFragment
import app.ads2.NativeFullDialog

/**
 * Shared click listener; [actionId] selects the action run on [target].
 */
class ClickHandler(
    val target: Any,
    val actionId: Int,
) : View.OnClickListener {
    /**
     * Each branch casts target to the type its action expects; a mismatched actionId and target
     * throws ClassCastException.
     */
    override fun onClick(view: View?) {
        val c = target
        when (actionId) {
            0 -> {
                val k = CategoryActivity.DEFAULT_VALUE
                (c as CategoryActivity).finish()
            }
            1 -> {
                val k = DetailsDeckActivity.INITIAL_STATE
                val arrayList = CameraPermissionFragment.permissions
                val a = c as DetailsDeckActivity
                DialogUtils.showDialog(a, true, DeckItemBinding(a, 4))
            }
            2 -> {
                c as PlayVideoActivity
                val player: MediaPlayer = c.mediaPlayer
                val playing = player.isPlaying
                val mediaPlayer2: MediaPlayer = c.mediaPlayer
                val k2 = c.mRunnable
                val handler = c.mHandler
                // Pausing also removes the progress callback, so progress stops updating while
                // paused.
                if (playing) {
                    mediaPlayer2.pause()
                    handler.removeCallbacks(k2)
                    ViewUtils.setPlaying((c.binding() as PlayVideoBinding).imgPlay, false)
                    return
                }
                // The icon is switched before playback starts, and progress updates resume 100 ms
                // later.
                ViewUtils.setPlaying((c.binding() as PlayVideoBinding).imgPlay, true)
                mediaPlayer2.start()
                handler.postDelayed(k2, 100L)
            }
            3 -> {
                val k = ResultActivity.TIMESTAMP_FORMAT
                val `object` = AnalyticsLogger.TAG
                val result = c as ResultActivity
                AnalyticsLogger.logEvent(result, "Report_click_play_again", null)
                // Nothing else happens here after the click; any follow-up runs in
                // ResultAdCallback once the interstitial flow ends.
                c.adController().showInterstitial(result, "inter_start", ResultAdCallback(result, 2))
            }
            4 -> {
                c as HowToUseFragment2
                c.dismiss()
            }
            5 -> {
                c as TimerSettingsFragment
                c.dismiss()
            }
            6 -> {
                c as MaxNativeAd
                MaxNativeAdView.b(c, view)
            }
            7 -> {
                c as MaterialDatePicker<*>
            }
            8 -> {
                c as NativeFullDialog
                val tag = NativeFullDialog.TAG
                // The shared dismiss callback runs before the dialog closes; when it is null only
                // the dialog is dismissed.
                DialogUtils.dismissCallback?.invoke()
                c.dismiss()
            }
            else -> {
                c as CustomNativeView
                // Hides both the ad layout and its close button; null views are skipped.
                c.adLayout?.setVisibility(View.GONE)
                c.closeView?.setVisibility(View.GONE)
            }
        }
    }
}
