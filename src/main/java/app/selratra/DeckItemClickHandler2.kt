package app.selratra

import com.example.appgame.data.local.MyDecks

class DeckItemClickHandler2(
    private val adapter: HomeAdapter,
    private val mode: Int
) : (MyDecks) -> Unit {

    /**
     * Modes 0 and 2 both go to onCategoryPairClick, mode 1 to onPromoClick, and any other mode to
     * onSearchClick. A null callback makes the click a no-op.
     */
    override fun invoke(decks: MyDecks) {
        when (mode) {
            2 -> {
                adapter.onCategoryPairClick?.invoke(decks)
            }

            0 -> {
                adapter.onCategoryPairClick?.invoke(decks)
            }

            1 -> {
                adapter.onPromoClick?.invoke(decks)
            }

            else -> {
                adapter.onSearchClick?.invoke(decks)
            }
        }
    }
}
