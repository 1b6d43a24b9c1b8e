/*
 * Re-exposes the app's dp conversion as an Int extension. Also opens this app's details page in
 * the system settings, built from the package name.
 */
package util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.util.dp as dpInPixels

val Int.dp: Int get() = dpInPixels

/** Opens the system settings page of this app. */
fun Activity.openSettingsPage() {
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
}
