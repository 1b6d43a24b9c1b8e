/*
 * setOnClick forwards to ViewUtils.setOnClick. ClickDismissListener is an alias for
 * DialogDismissListener.
 */
package review

import android.view.View
import utils.ViewUtils

fun View.setOnClick(listener: (View) -> Unit) = ViewUtils.setOnClick(this, listener)

typealias ClickDismissListener = app.review.DialogDismissListener
