/*
 * Holder for DeckAdapter rows, keeping the adapter so the click listeners can reach its callbacks.
 */
package app.selratra

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class DeckViewHolder(
    val adapter: DeckAdapter,
    val item: s_2
) : RecyclerView.ViewHolder(item.c_3 as ConstraintLayout)
