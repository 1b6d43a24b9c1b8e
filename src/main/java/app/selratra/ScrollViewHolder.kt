/*
 * lazyContent runs a DeckCallback in mode 2 on first access and casts its result to
 * DeckListAdapter.
 */
package app.selratra

import androidx.recyclerview.widget.RecyclerView
import app.binding.ScrollContentBinding

class ScrollViewHolder(
    val adapter: HomeAdapter,
    val item: ScrollContentBinding
) : RecyclerView.ViewHolder(item.rootView) {

    val lazyContent = lazy { DeckCallback(adapter, 2)() as DeckListAdapter }
}
