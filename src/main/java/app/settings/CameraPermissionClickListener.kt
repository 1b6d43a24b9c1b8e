/*
 * Handles a tap in the camera permission dialog. Request code 0 either requests camera permission
 * or, when permission is already held, stores false under the camera flag, reports false to the
 * callback and dismisses. Any other code only dismisses.
 */
package app.settings

import android.view.View
import app.ads3.AdController
import app.review.PermissionCodes

class CameraPermissionClickListener(
    private val dialog: CameraPermissionFragment,
    private val requestCode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (requestCode) {
            0 -> {
                // Camera
                val activity = dialog.activity ?: return

                if (!dialog.hasCameraPermission) {
                    dialog.permissionLauncher
                        .launch(PermissionCodes.cameraPermissions)
                } else {
                    val settings = AdController
                        .factory
                        .provide(activity)
                        .dataSync()

                    // When the mmkv store is null, the flag is not written, but the callback and
                    // the dismiss still run.
                    settings.mmkv?.putBoolean(
                        "PERMISSION_CAMERA",
                        false
                    )

                    dialog.callback?.onResult(false)
                    dialog.dismiss()
                }
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
