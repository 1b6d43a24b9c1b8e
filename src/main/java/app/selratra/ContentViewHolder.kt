package app.selratra

import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerItemBinding

/**
 * Holder for a banner row.
 */
class ContentViewHolder(
    val adapter: HomeAdapter,
    val item: BannerItemBinding
) : RecyclerView.ViewHolder(item.rootView)
