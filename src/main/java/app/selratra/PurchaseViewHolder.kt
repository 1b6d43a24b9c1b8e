/*
 * Holds the ImageItemBinding for one PurchaseAdapter row.
 */
package app.selratra

import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageItemBinding

class PurchaseViewHolder(
    val binding: ImageItemBinding
) : RecyclerView.ViewHolder(binding.root)
