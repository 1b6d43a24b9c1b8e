package app.selratra

import android.view.View
import app.ads3.AdController
import com.example.appgame.data.local.MyDecks

class DeckClickListener(
    private val deck: MyDecks,
    private val adapter: DeckAdapter,
    private val subscription: AdController,
    private val mode: Int

) : (View) -> Unit {
    override fun invoke(view: View) {
        // Mode 0 routes locked decks to onLockedClick unless the user is VIP or unlockAll is set.
        // If that callback is null, the click does nothing. Every other mode opens each deck
        // through onDeckClick.
        when (mode) {
            0 -> {
                if (deck.isFree) {
                    adapter.onDeckClick.invoke(deck)
                } else {
                    if (subscription.isVip() || subscription.settings.unlockAll) {
                        adapter.onDeckClick.invoke(deck)
                    } else {
                        adapter.onLockedClick?.invoke(deck)
                    }
                }
            }

            else -> {
                if (deck.isFree) {
                    adapter.onDeckClick.invoke(deck)
                } else {
                    if (subscription.isVip() || subscription.settings.unlockAll) {
                        adapter.onDeckClick.invoke(deck)
                    } else {
                        adapter.onDeckClick.invoke(deck)
                    }
                }
            }
        }
    }
}
