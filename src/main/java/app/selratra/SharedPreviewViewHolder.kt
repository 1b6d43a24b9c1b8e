package app.selratra

import androidx.recyclerview.widget.RecyclerView
import app.binding.CornerImageItemBinding

/**
 * Holder for one ScrollBannerAdapter row. The binding's root is the item view.
 */
class SharedPreviewViewHolder(
    val adapter: ScrollBannerAdapter,
    val view: CornerImageItemBinding
) : RecyclerView.ViewHolder(view.rootView)
