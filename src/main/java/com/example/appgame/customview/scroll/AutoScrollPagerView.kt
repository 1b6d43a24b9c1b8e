/*
 * Pages horizontally, with a snap helper that stops on one item at a time. While the view is
 * attached, a runnable posted every INTERVAL scrolls one page on. setData refills the adapter's
 * list and jumps to a start page. Scroll-idle events record the page reached, and the next
 * automatic step moves on from there.
 */
package com.example.appgame.customview.scroll

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.banner.BannerAdapter
import com.example.appgame.data.local.ScrollBannerModel

/**
 * The banner carousel: one banner a page, moving on by itself every few seconds. Its banner
 * adapter repeats the banners without end, so the pages start in the middle.
 */
class AutoScrollPagerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    var currentPosition = 0
    private val autoScroll = object : Runnable {
        override fun run() {
            // With one banner or none there is nowhere to move, yet the runnable still reposts
            // itself, so scrolling starts once data arrives.
            if ((adapter?.itemCount ?: 0) > 1) smoothScrollToPosition(currentPosition + 1)
            postDelayed(this, INTERVAL)
        }
    }

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
    }

    fun setData(list: List<Any>) {
        val banners = (adapter as? BannerAdapter)?.items ?: return
        banners.clear()
        @Suppress("UNCHECKED_CAST")
        banners.addAll(list as List<ScrollBannerModel>)
        adapter?.notifyDataSetChanged()
        if (banners.size > 1) {
            val middle = Int.MAX_VALUE / 2
            // Rounds the middle down to a multiple of the banner count, leaving room to scroll
            // both ways; with 4 banners, 1073741823 becomes 1073741820.
            currentPosition = middle - middle % banners.size
            scrollToPosition(currentPosition)
        }
    }

    /** Called with the page left in view once scrolling settles. */
    fun onPageChanged(position: Int) {
        currentPosition = position
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            val position = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            if (position != NO_POSITION) onPageChanged(position)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(autoScroll, INTERVAL)
    }

    override fun onDetachedFromWindow() {
        // The callback is removed before detaching so the runnable stops reposting itself while
        // the view is off screen.
        removeCallbacks(autoScroll)
        super.onDetachedFromWindow()
    }

    companion object {
        const val INTERVAL = 3000L

        fun setItems(pager: AutoScrollPagerView, items: List<ScrollBannerModel>) = pager.setData(items)
    }
}
