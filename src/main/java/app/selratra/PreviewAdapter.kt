/*
 * Shows each MyDecks in previews as a banner image inflated from item_suggest_page. Tapping a row
 * hands the adapter and that deck to ClickAction with code 8. previews must be assigned before the
 * adapter is attached, because getItemCount reads it at once.
 */
package app.selratra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.CornerImageItemBinding
import app.image.ImageLoader
import app.review.ClickAction
import app.review.ViewUtils
import com.example.appgame.R
import com.example.appgame.customview.CornerImageView
import com.example.appgame.data.local.MyDecks

class PreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * It is lateinit with no default, so reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var previews: List<MyDecks>
    lateinit var listener: (MyDecks) -> Unit
    override fun getItemCount(): Int = previews.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is PreviewViewHolder -> {
                // If the position is out of range, the holder is left unchanged.
                val deck = previews.getOrNull(position) ?: return
                ImageLoader.loadBanner(
                    holder.item.imgPreview.context,
                    deck.url,
                    deck.banner,
                    holder.item.imgPreview
                )
                ViewUtils.setOnClick(
                    holder.item.rootView,
                    ClickAction(
                        8, holder.adapter, second = deck
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_suggest_page, parent, false)
        // imgPreview is required, and a layout without it throws NullPointerException naming the
        // resource.
        val imgPreview = ViewBindings.findChildViewById<CornerImageView>(view, R.id.imgPreview)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.imgPreview)
            )
        return PreviewViewHolder(
            adapter = this,
            item = CornerImageItemBinding(view as ConstraintLayout, imgPreview, 1)
        )
    }
}
