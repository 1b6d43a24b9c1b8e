/*
 * Wraps a BannerItemBinding for an ItemImageAdapter row, with the binding root cast to
 * ConstraintLayout as the item view.
 */
package app.selratra

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerItemBinding

class ButtonViewHolder(
    val adapter: ItemImageAdapter,
    val binding: BannerItemBinding
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
