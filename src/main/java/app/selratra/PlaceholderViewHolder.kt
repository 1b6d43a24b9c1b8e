/*
 * Wraps a DeckHeaderItem's root view as a DeckListAdapter2 row, keeping the item and adapter.
 */
package app.selratra

import app.layout.DeckHeaderItem

class PlaceholderViewHolder(
    val adapter: DeckListAdapter2,
    val item: DeckHeaderItem
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(item.root)
