/*
 * When a scroll comes to rest, copies the first visible position into the pager view and notifies
 * it of the page change. onScrolled adds nothing beyond the default.
 */
package app.banner

import app.component.ComponentFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.appgame.customview.scroll.AutoScrollPagerView

class BannerScrollListener(
    val layoutManager: LinearLayoutManager,
    val callback: ComponentFactory
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if(newState == RecyclerView.SCROLL_STATE_IDLE){
            // Yields NO_POSITION (-1) when no item is visible, and that value is passed on
            // unchanged.
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // callback.target must be an AutoScrollPagerView, or this cast throws.
            val pagerView = callback.target as AutoScrollPagerView
            pagerView.currentPosition = firstVisibleItemPosition
            pagerView.onPageChanged(firstVisibleItemPosition)
        }
    }
}
