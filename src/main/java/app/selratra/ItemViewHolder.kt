/*
 * Holds a keyword row's binding and adapter; StringItemAdapter hands that adapter to the close
 * handler.
 */
package app.selratra

import androidx.constraintlayout.widget.ConstraintLayout

class ItemViewHolder(
  val adapter: StringItemAdapter,
  val binding: app.binding.BannerItemBinding,
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root as ConstraintLayout)
