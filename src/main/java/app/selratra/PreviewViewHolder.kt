/*
 * Holder for PreviewAdapter rows, keeping the adapter that ClickAction receives on a tap.
 */
package app.selratra

import androidx.recyclerview.widget.RecyclerView
import app.binding.CornerImageItemBinding

class PreviewViewHolder(
    val adapter: PreviewAdapter,
    val item: CornerImageItemBinding
) : RecyclerView.ViewHolder(item.rootView)
