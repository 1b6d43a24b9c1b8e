/*
 * Pairs a HomeAdapter with a DeckHeaderItem binding whose root is the item view.
 */
package app.selratra

import androidx.recyclerview.widget.RecyclerView
import app.nativead.DeckHeaderItem

class NativeAdViewHolder(
    val adapter: HomeAdapter,
    val item: DeckHeaderItem
) : RecyclerView.ViewHolder(item.rootView)
