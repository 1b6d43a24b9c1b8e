/*
 * Rebuilds the cover picker grid of CustomDeckFragment whenever a deck category tab is selected.
 * The list always starts with a photo entry, then the fragment's query as a local image when one
 * is set, then one cover per index of the selected category, and it fully replaces the adapter's
 * items.
 */
package app.bootstrap

import analytics.AnalyticsLogger
import app.util.ListUtils
import com.example.appgame.data.local.ItemImage
import com.example.appgame.data.model.CategoryCustomDesk
import com.example.appgame.view.activity.CustomDeckFragment
import com.google.android.material.tabs.TabLayout

class DeckTabSelectedListener(
    private val fragment: CustomDeckFragment,
    private val decks: List<CategoryCustomDesk>,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val selectedTab = tab ?: return
        val items = mutableListOf<ItemImage>()
        // The photo entry is always item 0, so covers start at index 1, or 2 when a query is
        // present.
        items.add(ItemImage(photo = true))
        val query = fragment.query
        if (query != null) {
            items.add(ItemImage(url = query, isLocal = true))
        }

        AnalyticsLogger.logEvent(fragment, "Custom_deck_click_cover_image", null)
        // A tab position with no matching category gives null and adds no covers rather than
        // throwing.
        val deck = ListUtils.getOrNull(selectedTab.position, decks)
        val covers = mutableListOf<ItemImage>().apply {
            if (deck != null) {
                // Inclusive range: from 1 to 3 adds three covers; from greater than to adds none.
                for (i in deck.from..deck.to) add(ItemImage(url = deck.getPathUrl(i)))
            }
        }
        items.addAll(covers)
        fragment.adapter?.let { adapter ->
            adapter.items.clear()
            adapter.items.addAll(items)
            adapter.selectedPosition =
                items.indexOfLast { it.url == adapter.currentUrl }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
