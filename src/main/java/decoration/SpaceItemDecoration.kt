/*
 * Gives every list item the same four margins, converting them from dp to pixels each time a
 * layout pass asks.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space around each item of a list, in dp: left, top, right, bottom. */
class SpaceItemDecoration(val left: Int, val top: Int, val right: Int, val bottom: Int) : RecyclerView.ItemDecoration() {
    /** The same space on the left and right, and on the top and bottom. */
    constructor(horizontal: Int, vertical: Int) : this(horizontal, vertical, horizontal, vertical)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        // toInt truncates, so 5 dp at density 2.75 becomes 13.75 px and is applied as 13. The
        // two-argument constructor copies horizontal to left and right.
        outRect.set((left * density).toInt(), (top * density).toInt(), (right * density).toInt(), (bottom * density).toInt())
    }
}
