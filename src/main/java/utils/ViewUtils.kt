/*
 * Wraps click handlers in the app's debounced listener. Adds View extensions that route clicks
 * through it or make a view visible.
 */
package utils

import android.view.View
import app.review.DebouncedClickListener

/** Click and visibility helpers of the views; clicks closer than 300 ms count once. */
object ViewUtils {
    fun setOnClick(view: View, block: (View) -> Unit) {
        view.setOnClickListener(DebouncedClickListener(block))
    }
}

fun View.setClickListener(block: (View) -> Unit) = ViewUtils.setOnClick(this, block)

fun View.showView() {
    visibility = View.VISIBLE
}
