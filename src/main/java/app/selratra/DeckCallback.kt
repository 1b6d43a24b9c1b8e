/*
 * One class stands in for several no-argument callbacks of the home adapter. The list adapter it
 * builds reuses it with kind 1 for premium taps.
 */
package app.selratra

/**
 * Kind 0 is the free row's "create deck" tile, 1 the paid row's, and 2 builds the paid row's
 * list adapter.
 */
class DeckCallback(
    private val adapter: HomeAdapter,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // When onMoreClick is null, the call returns null without doing anything.
            0 -> adapter.onMoreClick?.invoke()
            1 -> adapter.onSeeAllClick?.invoke()
            else -> DeckListAdapter(
                onDeckClick = DeckItemClickHandler2(adapter, 2),
                onPremiumClick = DeckCallback(adapter, 1),
                onLockedClick = DeckItemClickHandler2(adapter, 3)
            )
        }
    }
}
