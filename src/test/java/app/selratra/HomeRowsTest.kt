/*
 * Builds the home activity under Robolectric and works its deck rows directly: the free row's
 * adapter, click handlers built around it, the row DeckCallback returns, and a banner click
 * listener. Results are read from the intents the activity starts and from the view types and
 * views of bound cards.
 */
package app.selratra

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads3.AdController
import app.review.ClickAction
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.ScrollBannerModel
import com.example.appgame.view.activity.CategoryActivity
import com.example.appgame.view.activity.CustomDeckFragment
import com.example.appgame.view.activity.DetailsDeckActivity
import com.example.appgame.view.activity.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's free-deck row. */
@RunWith(RobolectricTestRunner::class)
class HomeRowsTest {
    /**
     * Runs main looper work due within the next second.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * n free decks with ids 1..n and names D1..Dn.
     */
    private fun decks(n: Int) = ArrayList((1..n).map { MyDecks(id = it, name = "D$it", isFree = true) })

    @Test
    fun freeRowShowsEveryDeckAndItsAdOnlyBesideMoreThanFour() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val row = home.homeAdapter!!.adapters.value
        row.submitDecks(decks(4))
        // Four decks give four items, all of view type 6.
        assertEquals(List(4) { 6 }, (0 until row.itemCount).map { row.getItemViewType(it) })
        row.submitDecks(decks(5))
        // Five decks give six items: an item of view type 2 sits at position 2 and the decks fill
        // the rest.
        assertEquals(listOf(6, 6, 2, 6, 6, 6), (0 until row.itemCount).map { row.getItemViewType(it) })
    }

    @Test
    fun aDeckOpensAndTheCreateTileOpensTheEditorOnlyWhenTapped() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }
        // Drops activities started during setup, so only this test's actions are seen.
        shadowOf(home).clearNextStartedActivities()
        home.homeAdapter!!.apply {
            freeCategories.addAll(decks(3) + MyDecks(isCustom = true, isCustomFree = true))
            notifyDataSetChanged()
        }
        idle()
        // Adding decks, the create tile among them, and redrawing must not start anything on its
        // own.
        assertNull(shadowOf(home).nextStartedActivity)

        val row = home.homeAdapter!!.adapters.value
        // Click handler for the row's first deck at position 0; DetailsDeckActivity is expected
        // once the looper is idled.
        DeckItemClickHandler(row.decks[0], row, AdController.getInstance(home), 0).invoke(View(home))
        idle()
        assertEquals(DetailsDeckActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        // Index 1 here starts the editor for result with request code 909, with no idle needed
        // before the check.
        DismissCallback(row, 1).invoke(View(home))
        val editor = shadowOf(home).nextStartedActivityForResult
        assertEquals(CustomDeckFragment::class.java.name, editor.intent.component?.className)
        assertEquals(909, editor.requestCode)
    }

    @Test
    fun thePaidRowsCreateTileOpensTheVipEditor() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }
        // Index 2 of DeckCallback yields a DeckListAdapter, used here as the paid row.
        val paidRow = DeckCallback(home.homeAdapter!!, 2)() as DeckListAdapter
        ClickAction(5, AdController.getInstance(home), paidRow).invoke(View(home))
        val editor = shadowOf(home).nextStartedActivityForResult
        assertEquals(909, editor.requestCode)
        assertTrue(editor.intent.getBooleanExtra("CUSTOM_DECK_VIP", false))
    }

    @Test
    fun aLockedCategoryBannerOpensItsCategoryAfterTheInterstitial() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }
        shadowOf(home).clearNextStartedActivities()
        // The banner adapter is taken from the first card of topList, which setup has already laid
        // out.
        val banners = (home.binding.topList.findViewHolderForAdapterPosition(0) as CardViewHolder).lazyPreview.value
        // A Category banner; its ids are expected back as the list's text without spaces.
        BannerClickListener(1, banners, ScrollBannerModel(title = "Fun", type = "Category", ids = listOf(1, 2))).onClick(null)
        idle()
        val category = shadowOf(home).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, category.component?.className)
        assertEquals(listOf("Fun", "[1,2]"), listOf(category.getStringExtra("CATEGORY"), category.getStringExtra("ids")))
    }

    @Test
    fun aCreateTileOnACardThatShowedADeckShowsNoName() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }
        val named = MyDecks(id = 1, name = "D1", isCustom = false)
        val create = MyDecks(isCustom = true, isCustomFree = true)
        val list = RecyclerView(home).apply { layoutManager = LinearLayoutManager(home) }
        val free = home.homeAdapter!!.adapters.value
        // One card is bound twice, first to a named deck and then to a create tile, to check that
        // the reused card drops the name.
        val freeCard = free.onCreateViewHolder(list, 6) as DeckBindingViewHolder
        free.submitDecks(arrayListOf(named)); free.onBindViewHolder(freeCard, 0)
        free.submitDecks(arrayListOf(create)); free.onBindViewHolder(freeCard, 0)
        val paid = DeckCallback(home.homeAdapter!!, 2)() as DeckListAdapter
        val paidCard = paid.onCreateViewHolder(list, 0)
        paid.submitList(listOf(named)); paid.onBindViewHolder(paidCard, 0)
        // Submitting null first empties the ListAdapter, and a list submitted to an empty one is
        // applied at once rather than diffed in the background, so the bind right after sees the
        // create tile.
        paid.submitList(null); paid.submitList(listOf(create)); paid.onBindViewHolder(paidCard, 0)
        // The checked view must not stay VISIBLE on either reused card.
        listOf(freeCard.binding, (paidCard as DeckItemViewHolder).binding).forEach { card: s_2 ->
            assertNotEquals(View.VISIBLE, (card.f_3 as TextView).visibility)
        }
    }
}
