/*
 * Thin forwards: dp() reads the Int.dp property, and show and hide call ViewUtils.
 */
package app.extensions

import android.view.View
import app.review.ViewUtils
import app.util.dp

fun Int.dp(): Int = this.dp

fun show(view: View) = ViewUtils.show(view)

fun hide(view: View) = ViewUtils.hide(view)
