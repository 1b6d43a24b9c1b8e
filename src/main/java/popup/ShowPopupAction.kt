/*
 * Every kind runs the else branch. An id of -1 returns at once. Any other id is looked up among
 * the home adapter's free categories, then its pair categories, and the match opens through
 * TypeDispatcher.showInterstitial.
 */
package popup

import app.util.TypeDispatcher
import com.example.appgame.data.local.MyDecks
import com.example.appgame.view.activity.HomeActivity

/** The suggestion popup's answer on the home screen; [kind] 5: a deck id opens that deck, -1 closes. */
class ShowPopupAction(val activity: HomeActivity, val kind: Int) : (Int) -> Unit {
    override fun invoke(deckId: Int) {
        when (kind) {
            else -> {
                if (deckId == -1) return
                val decks = activity.homeAdapter?.let { it.freeCategories + it.pairCategories } ?: return
                // Entries that aren't MyDecks never match. When ids repeat, the copy in the free
                // categories wins because it comes first.
                val deck = decks.firstOrNull { (it as? MyDecks)?.id == deckId } as MyDecks? ?: return
                TypeDispatcher.showInterstitial(activity, decks = deck)
            }
        }
    }
}
