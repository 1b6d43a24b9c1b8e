package app.selratra

import com.example.appgame.data.local.MyDecks

class DeckItemClickHandler2(
    private val adapter: HomeAdapter,
    private val mode: Int
) : (MyDecks) -> Unit {

    /**
     * Modes 0 and 2 both go to onNativeAdClick, mode 1 to onItemClick, and any other mode to
     * onListItemClick. A null callback makes the click a no-op.
     */
    override fun invoke(decks: MyDecks) {
        when (mode) {
            2 -> {
                adapter.onNativeAdClick?.invoke(decks)
            }

            0 -> {
                adapter.onNativeAdClick?.invoke(decks)
            }

            1 -> {
                adapter.onItemClick?.invoke(decks)
            }

            else -> {
                adapter.onListItemClick?.invoke(decks)
            }
        }
    }
}
