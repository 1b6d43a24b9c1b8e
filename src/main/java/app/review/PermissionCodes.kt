/*
 * Plain permission-string constants; choosing the Android 13 or older variant is left to the
 * caller.
 */
package app.review

import android.Manifest

/** Runtime permissions the screens ask for; the CODE_ names are permissions too. */
object PermissionCodes {
    /** Album access from Android 13 on, and before it. */
    const val permissionsApi33 = Manifest.permission.READ_MEDIA_IMAGES
    const val permissionsLegacy = Manifest.permission.READ_EXTERNAL_STORAGE

    /** Saving the recorded video from Android 13 on, and before it. */
    const val CODE_MEDIA = Manifest.permission.READ_MEDIA_VIDEO
    const val CODE_LEGACY = Manifest.permission.WRITE_EXTERNAL_STORAGE

    /**
     * Puts the video-media and the legacy write permission in one array, so a single request can
     * name both.
     */
    @JvmField
    val PERMISSIONS = arrayOf(CODE_MEDIA, CODE_LEGACY)

    /**
     * Camera and microphone together, since recording video with sound needs both.
     */
    @JvmField
    val cameraPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
}
