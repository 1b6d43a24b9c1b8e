package app.review

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val clickAction: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val onClick = SystemClock.uptimeMillis()
        val delta = onClick - lastClickTime
        // The time is stored even for ignored clicks, so steady tapping under 300 ms keeps being
        // dropped.
        lastClickTime = onClick
        
        if (delta <= 300L) return
        
        clickAction(v)
    }
}
