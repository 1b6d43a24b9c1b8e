/*
 * Click handler that DeckBindingViewHolder attaches to deck tiles. It passes the tapped deck back
 * to DeckListAdapter2 rather than acting on it itself.
 */
package app.selratra

import app.ads3.AdController

/**
 * Type 0 sends locked decks to onLockedClick, which does nothing when null. Any other type always
 * opens the deck.
 */
class DeckItemClickHandler(
  val item: com.example.appgame.data.local.MyDecks,
  val parent: DeckListAdapter2,
  val user: AdController,
  val type: Int
) : (android.view.View) -> Unit {

  override fun invoke(view: android.view.View) {

    when (type) {
      0 -> {
        // Free decks skip the access check, so they open even for users without VIP status or deck
        // access.
        if (item.isFree) {
          parent.itemDeckClick(item)
          return
        }

        if (user.isVip() || user.getSettings().hasDeckAccess) {
          parent.itemDeckClick(item)
        } else {
          parent.onLockedClick?.invoke(item)
        }
      }

      else -> {

        if (item.isFree) {
          parent.itemDeckClick(item)
          return
        }

        if (user.isVip() || user.getSettings().hasDeckAccess) {
          parent.itemDeckClick(item)
        } else {
          parent.itemDeckClick(item)
        }
      }
    }
  }
}
