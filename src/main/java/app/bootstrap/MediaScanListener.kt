/*
 * Logs the path and URI that the media scanner reports when a scan ends; the URI is null if the
 * scan failed.
 */
package app.bootstrap

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

/** Notes each finished media scan of the saved video. */
class MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.d("TAG666", "onScanCompleted: $path $uri")
    }
}
