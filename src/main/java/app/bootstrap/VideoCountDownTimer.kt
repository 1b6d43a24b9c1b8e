/*
 * Drives a four-second progress countdown that ticks about once a second. Each tick raises the
 * activity's retryCount, shows it as a percentage of spanCount and asks the media scanner to index
 * videoFile. onFinish swaps the countdown views for the play button.
 */
package app.bootstrap

import android.media.MediaScannerConnection
import android.os.CountDownTimer
import com.example.appgame.R
import com.example.appgame.view.activity.ResultActivity
import app.binding.ResultBinding
import app.review.ViewUtils
import java.io.File

class VideoCountDownTimer(
    val activity: ResultActivity,
    val videoFile: File,
    val binding: ResultBinding,
) : CountDownTimer(
    4000L,
    1000L,
) {
    override fun onFinish() {
        val a = binding
        ViewUtils.show(a.imgPlayVideo)
        ViewUtils.hide(a.ctlCountDown)
        ViewUtils.hide(a.tvDownLoad)
        ViewUtils.hide(a.v)
        binding.imgPlayVideo.setImageResource(R.drawable.ic_auto_create_settings)
    }

    override fun onTick(millisUntilFinished: Long) {
        val resultBinding = activity.binding()
        val l: Int = activity.retryCount + 1
        activity.retryCount = l
        // The formula reduces to retryCount / spanCount as a percentage; with spanCount 4, the
        // first tick gives (1 - 3/4) * 100 = 25.
        val percent = ((1 - (activity.spanCount - l).toFloat() / activity.spanCount) * 100).toInt()
        resultBinding.tvPercent.setText("$percent %")
        resultBinding.progressBar.setProgress(percent)
        val file = videoFile
        try {
            MediaScannerConnection.scanFile(
                activity,
                arrayOf(file.toString()),
                null,
                MediaScanListener(),
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
