/*
 * Row holder whose lazyPreview is built on first access by a CardContentInitializer in mode 0.
 */
package app.selratra

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.DownloadCallback

class CardViewHolder(
    val adapter: HomeAdapter,
    val item: DownloadCallback
) : RecyclerView.ViewHolder(item.rootView as ConstraintLayout) {
    val lazyPreview = lazy(CardContentInitializer(0, this, adapter))
}
