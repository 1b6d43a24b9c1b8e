/*
 * UI shortcuts that forward to the review view helpers, the dp conversion and the common toast.
 */
package app.ui

import android.content.Context
import android.view.View
import app.review.ViewUtils
import app.util.dp

fun View.hide() = ViewUtils.hide(this)

fun Int.dpToPx(): Int = this.dp

object ToastUtils {
    fun showToast(context: Context, message: String) = app.common.showToast(context, message)
}
