/*
 * Drops any tap that arrives within 300 ms of the previous tap, and otherwise runs the wrapped
 * click action.
 */
package app.review

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val clickAction: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val now = SystemClock.uptimeMillis()
        val delta = now - lastClickTime
        // This is updated before the check, so dropped taps also restart the 300 ms window.
        lastClickTime = now
        
        if (delta <= 300L) return
        
        clickAction(v)
    }
}
