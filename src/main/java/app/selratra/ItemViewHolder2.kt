/*
 * Wraps an ImageItemBinding for an ItemImageAdapter row, using the binding root as the item view.
 */
package app.selratra

import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageItemBinding

class ItemViewHolder2(
    val adapter: ItemImageAdapter,
    val binding: ImageItemBinding
) : RecyclerView.ViewHolder(binding.root)
