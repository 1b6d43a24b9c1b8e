package app.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

object ViewUtils {
    /** Dims view while it is pressed; the click itself still goes to its click listener. */
    @SuppressLint("ClickableViewAccessibility")
    fun setClickFeedback(view: View) {
        // Dims on press and restores on release or cancel.
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
                // Restoring on CANCEL too means a press that is interrupted, for example by a
                // scrolling parent taking the gesture, does not stay dimmed.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            false
        }
    }
}
