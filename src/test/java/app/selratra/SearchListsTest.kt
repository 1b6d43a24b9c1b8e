/*
 * Opens the search screen with a HomePageModel of two category banners, two free decks and one
 * paid deck, then types a filter and taps the first filtered deck and the current banner page.
 * Each tap is checked by the activity it starts and the extras that activity receives.
 */
package app.selratra

import android.content.Intent
import android.os.Looper
import com.example.appgame.data.local.HomePageModel
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.ScrollBannerModel
import com.example.appgame.view.activity.CategoryActivity
import com.example.appgame.view.activity.DetailsDeckActivity
import com.example.appgame.view.activity.SearchActivity
import databinding.SearchBinding
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search screen's deck list and banner carousel. */
@RunWith(RobolectricTestRunner::class)
class SearchListsTest {
    /**
     * Runs main looper work due in the next 400 ms.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    @Test
    fun filteredDeckAndCategoryBannerOpenTheirScreens() {
        val model = HomePageModel(
            banner = listOf(
                ScrollBannerModel(title = "Fun", type = "Category", image = "x", isFree = true, ids = listOf(1, 2)),
                ScrollBannerModel(title = "Movies", type = "Category", image = "y", ids = listOf(3))
            ),
            freeDesk = listOf(MyDecks(id = 1, name = "Animals", url = "a", isFree = true), MyDecks(id = 2, name = "Food", url = "f", isFree = true)),
            paidDesk = listOf(MyDecks(id = 3, name = "Movies", url = "m"))
        )
        // The model reaches the screen as the SEARCH MODEL extra.
        val search = Robolectric.buildActivity(
            SearchActivity::class.java,
            Intent().putExtra("SEARCH MODEL", model)
        ).setup().get().also { idle() }
        // Drops anything setup started, so the next started activity is the one a tap caused.
        shadowOf(search).clearNextStartedActivities()
        val binding = search.binding as SearchBinding

        // Only Food contains foo, so exactly one deck should remain.
        binding.searchInput.setText("foo")
        idle()
        assertEquals(1, binding.deckRecycler.adapter!!.itemCount)
        binding.deckRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val details = shadowOf(search).nextStartedActivity
        assertEquals(DetailsDeckActivity::class.java.name, details.component?.className)
        assertEquals("Food", details.getParcelableExtra<MyDecks>("MY_DECKS")?.name)

        val pager = binding.bannerPager
        // The pager's position can run past the two banners, so it is taken modulo 2 to find the
        // banner on screen.
        val banner = (pager.adapter as ScrollBannerAdapter).items[pager.currentPosition % 2]
        pager.findViewHolderForAdapterPosition(pager.currentPosition)!!.itemView.performClick()
        val category = shadowOf(search).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, category.component?.className)
        assertEquals(banner.title, category.getStringExtra("CATEGORY"))
        // A list of 1 and 2 prints with a space after the comma; the extra holds the same text
        // without spaces.
        assertEquals(banner.ids.toString().replace(" ", ""), category.getStringExtra("ids"))
    }
}
