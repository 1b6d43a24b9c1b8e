package app.selratra

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerItemBinding

/**
 * Holder for a banner row. The binding root must be a ConstraintLayout or the cast throws.
 */
class ContentViewHolder(
    val adapter: HomeAdapter,
    val item: BannerItemBinding
) : RecyclerView.ViewHolder(item.rootView as ConstraintLayout)
