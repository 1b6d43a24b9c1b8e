/*
 * Activity shortcuts for showing a toast and opening the store listing.
 */
package app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

fun Activity.showToast(message: String) = app.common.showToast(this, message)

/** Opens this app's store page so the player can leave a review; the web page when no store app is there. */
fun Activity.requestStoreReview() {
    try {
        // A market URI opens the store app. Without one, startActivity throws
        // ActivityNotFoundException and the web listing is tried instead.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        // If no app handles the web address either, this call's exception propagates to the
        // caller.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}
