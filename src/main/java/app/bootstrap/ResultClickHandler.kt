/*
 * Handles ResultActivity clicks. Id 0 posts a ModelSuggest on the default EventBus, logs the click
 * and closes the screen. Id 1 asks for media permissions through the activity's launcher. Any
 * other id shares the recorded video through a chooser.
 */
package app.bootstrap

import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import analytics.AnalyticsLogger
import app.review.PermissionCodes
import com.example.appgame.data.local.ModelSuggest
import com.example.appgame.view.activity.ResultActivity
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * Click handlers of ResultActivity:
 * 0: continue.
 * 1: request the media permissions.
 * otherwise: share the recorded .mp4 file.
 */
class ResultClickHandler(
    val activity: ResultActivity,
    val actionId: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (actionId) {
            0 -> {
                EventBus.getDefault().post(ModelSuggest())
                AnalyticsLogger.logEvent(activity, "Report_click_continue", null)
                activity.finish()
            }
            1 -> {
                val sealed = activity.permissionLauncher
                // Android 13 (TIRAMISU) split storage access into per-media permissions, so the
                // set requested depends on the running API level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    sealed.launch(PermissionCodes.CODE_MEDIA)
                } else {
                    sealed.launch(PermissionCodes.CODE_LEGACY)
                }
            }
            else -> {
                // videoUri is used as a file path; with no path, or no file at that path, the
                // click does nothing.
                val constructor = activity.videoUri ?: return
                Log.d("TAG666", "initOnClickListener: $constructor")
                val file = File(constructor)
                if (file.exists()) {
                    // The authority is the package name plus ".provider" and must match a
                    // FileProvider declared in the manifest, otherwise getUriForFile throws
                    // IllegalArgumentException.
                    val uri = FileProvider.getUriForFile(
                        activity,
                        "${activity.packageName}.provider",
                        file,
                    )
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.setType("video/mp4")
                    // The flag lets the receiving app read the content URI without holding storage
                    // permission itself.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val chooser = Intent.createChooser(intent, "Share file via")
                    activity.startActivity(chooser)
                }
            }
        }
    }
}
