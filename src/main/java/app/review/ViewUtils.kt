/*
 * Centralises visibility changes and click wiring. The top-level extensions are aliases of the
 * object's methods: hide and gone both mean GONE, show and makeVisible both mean VISIBLE, and
 * every click extension reaches setOnClick.
 */
package app.review

import android.view.View
import android.widget.ImageView

/** Visibility and click helpers for views; every click helper goes through [DebouncedClickListener]. */
object ViewUtils {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * GONE also frees the view's layout space, unlike invisible below, which keeps it.
     */
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    /**
     * A view keeps one click listener, so each call replaces the one set before it.
     */
    fun setOnClick(view: View, action: (View) -> Unit) {
        view.setOnClickListener(DebouncedClickListener(action))
    }

    fun setClickAction(view: View, action: (View) -> Unit) = setOnClick(view, action)

    /**
     * Adapts a no-argument action by ignoring the clicked view.
     */
    fun setOnSafeClickListener(view: View, action: () -> Unit) = setOnClick(view) { action() }

    /** The player's overlay icon shows while it plays and hides while it is paused. */
    fun setPlaying(imageView: ImageView, playing: Boolean) = if (playing) show(imageView) else hide(imageView)
}

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.gone() = ViewUtils.hide(this)

fun View.makeVisible() = ViewUtils.show(this)

fun View.setOnClick(action: (View) -> Unit) = ViewUtils.setOnClick(this, action)

fun View.setClickAction(action: (View) -> Unit) = ViewUtils.setOnClick(this, action)

/**
 * Despite its name, this is only an alias; any debouncing comes from setOnClick, as for every
 * other helper.
 */
fun View.setOnSafeClick(action: (View) -> Unit) = ViewUtils.setOnClick(this, action)

fun View.setOnClickAction(action: () -> Unit) = ViewUtils.setOnSafeClickListener(this, action)

fun View.click(action: () -> Unit) = ViewUtils.setOnSafeClickListener(this, action)
