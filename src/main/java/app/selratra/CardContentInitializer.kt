/*
 * Supplies a fresh carousel adapter on each call, with no default or secondary action.
 */
package app.selratra

/**
 * Builds the banner pager's adapter for the home banner row: a free category banner opens the
 * category, a paid one the deck.
 */
class CardContentInitializer(
    private val kind: Int,
    private val holder: CardViewHolder,
    private val adapter: HomeAdapter
) : () -> ScrollBannerAdapter {
    override fun invoke(): ScrollBannerAdapter {
        // Every kind takes the else branch. The handler built with 1 receives free banners and the
        // one built with 0 receives paid banners.
        return when (kind) {
            else -> ScrollBannerAdapter(
                null,
                null,
                BannerClickHandler(1, holder, adapter),
                BannerClickHandler(0, holder, adapter)
            )
        }
    }
}
