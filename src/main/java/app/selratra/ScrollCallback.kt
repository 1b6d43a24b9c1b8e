/*
 * Callback for DeckListAdapter: type 0 expects a Boolean and calls onLoadMore, while any other
 * type expects a View and calls onPremiumClick.
 */
package app.selratra

class ScrollCallback(
    val adapter: DeckListAdapter,
    val type: Int,
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (type) {
            0 -> {
                item as Boolean

                adapter.onLoadMore?.invoke()
            }

            else -> {
                item as android.view.View

                adapter.onPremiumClick?.invoke()
            }
        }
    }
}
