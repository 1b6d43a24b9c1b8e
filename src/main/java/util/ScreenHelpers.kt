package util

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.provider.Settings

/** This many dp in pixels on the device's screen. */
val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Opens the system settings page of this app. */
fun Activity.openSettingsPage() {
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
}
