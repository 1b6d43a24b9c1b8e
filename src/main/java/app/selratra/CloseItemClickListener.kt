/*
 * Click handler for a row's close button that passes the row's text and position to the adapter's
 * onItemClose.
 */
package app.selratra

class CloseItemClickListener(
  val adapter: StringItemAdapter,
  val key: String,
  val position: Int,
) : (android.view.View) -> Unit {
  override fun invoke(view: android.view.View) {
    adapter.onItemClose.invoke(key, position)
  }
}
