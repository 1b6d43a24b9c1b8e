package app.selratra

import androidx.recyclerview.widget.RecyclerView
import app.binding.CornerImageItemBinding

/**
 * Holder for one SharedPreviewAdapter row. The binding's root is the item view.
 */
class SharedPreviewViewHolder(
    val adapter: SharedPreviewAdapter,
    val view: CornerImageItemBinding
) : RecyclerView.ViewHolder(view.rootView)
