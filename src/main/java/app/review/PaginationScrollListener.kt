/*
 * Watches a list that uses a LinearLayoutManager. It calls onLoadMore(true) when a forward scroll
 * brings the last items into view, and onLoadMore(false) whenever the list cannot scroll back
 * toward its start.
 */
package app.review

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(
    private val onLoadMore: (Boolean) -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val totalItemCount = layoutManager.itemCount
        val visibleItemCount = layoutManager.childCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        
        val isEndReached = run {
            // Check if scrolling down or to the right
            if (dy > 0 || dx > 0) {
                // Example: with 50 items, 10 attached children and the first visible item at 40,
                // the check is 40 <= 40, so the end counts as reached.
                totalItemCount - visibleItemCount <= firstVisibleItemPosition
            } else false
        }
        
        if (isEndReached) {
            onLoadMore(true)
        }
        
        val orientation = layoutManager.orientation
        
        // This runs on every onScrolled call, whatever the direction and independently of the end
        // check, so one call can fire both callbacks.
        if (orientation == RecyclerView.HORIZONTAL && !recyclerView.canScrollHorizontally(-1)) {
            onLoadMore(false)
        } else if (orientation == RecyclerView.VERTICAL && !recyclerView.canScrollVertically(-1)) {
            onLoadMore(false)
        }
    }
}
