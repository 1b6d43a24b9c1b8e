/*
 * Callback for DeckListAdapter2: type 0 expects a Boolean and runs onActionClick, any other type
 * expects a View and runs onFooterClick.
 */
package app.selratra

class DismissCallback(
  val adapter: DeckListAdapter2,
  val type: Int,
) : (Any?) -> Unit {

  override fun invoke(item: Any?) {
    when (type) {
      0 -> {
        item as Boolean

        adapter.onActionClick?.invoke()
      }

      else -> {
        item as android.view.View

        adapter.onFooterClick?.invoke()
      }
    }
  }
}
