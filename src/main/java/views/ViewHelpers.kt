/*
 * Adds a hide extension that delegates to the review module's view helper.
 */
package views

import android.view.View
import app.review.ViewUtils

fun View.hide() {
    ViewUtils.hide(this)
}
