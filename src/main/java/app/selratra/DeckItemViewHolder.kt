/*
 * Keeps a deck tile's binding and owning adapter, both read back by DeckListAdapter when binding.
 */
package app.selratra

import androidx.constraintlayout.widget.ConstraintLayout

class DeckItemViewHolder(
    val adapter: DeckListAdapter,
    val binding: s_2,
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.c_3 as ConstraintLayout)
