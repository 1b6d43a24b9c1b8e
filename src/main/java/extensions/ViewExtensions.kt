/*
 * Shorthands for hiding and showing views. isVisible reads true only for VISIBLE, so INVISIBLE
 * reads false, and setting it false always picks GONE. setDebounceClickListener forwards to
 * ViewUtils.setOnClick.
 */
package extensions

import android.view.View
import utils.ViewUtils

object ViewExtensions {
    fun gone(view: View) {
        view.visibility = View.GONE
    }

    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }
}

fun View.gone() = ViewExtensions.gone(this)

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun View.setDebounceClickListener(block: (View) -> Unit) = ViewUtils.setOnClick(this, block)
