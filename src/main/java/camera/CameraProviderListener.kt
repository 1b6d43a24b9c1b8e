/*
 * Sets up recording of the game once the camera provider future has completed. It builds a
 * VideoCapture use case and binds it with the front camera to the activity's lifecycle. It then
 * names a timestamped file and stores the capture, the path and the started recording on the
 * activity. Recording events are delivered on the main thread.
 */
package camera

import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import com.example.appgame.headsup.HeadsUpActivity
import com.google.common.util.concurrent.ListenableFuture
import java.io.File

/** Runs once the camera is ready; [kind] 3: films the game with the front camera into the app's Video folder. */
class CameraProviderListener(
    val kind: Int,
    val future: ListenableFuture<ProcessCameraProvider>,
    val activity: HeadsUpActivity,
) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val capture = VideoCapture.withOutput(Recorder.Builder().build())
                // A camera that can't be had or bound is logged, and the game goes on without filming.
                try {
                    val provider = future.get()
                    // Earlier use cases are released first; the capture is then tied to the
                    // activity's lifecycle, which starts and stops the camera with it.
                    provider.unbindAll()
                    provider.bindToLifecycle(activity, CameraSelector.DEFAULT_FRONT_CAMERA, capture)
                } catch (e: Exception) {
                    Log.e("CameraProvider", "Use case binding failed", e)
                    return
                }
                val file = File(activity.filesDir, "Video/VID_${System.currentTimeMillis()}.mp4")
                // The Video folder may not exist yet, so mkdirs creates it and any missing
                // parents; its result is ignored.
                file.parentFile?.mkdirs()
                activity.videoCapture = capture
                activity.videoUrl = file.path
                activity.recording = capture.output.prepareRecording(activity, FileOutputOptions.Builder(file).build())
                    .start(ContextCompat.getMainExecutor(activity)) {
                        // A recording closed by the quit dialog's yes ends the game once its file is done.
                        if (it is VideoRecordEvent.Finalize) activity.quitGame()
                    }
            }
        }
    }
}
