/*
 * Shows decks in a RecyclerView through ListAdapter, with DeckDiffCallback working out row changes
 * when a new list is submitted. Each bind picks a look and a click action for the tile from the
 * deck's flags. Clicks reach the constructor callbacks through DeckClickHandler, ScrollCallback
 * and ClickAction. A scroll listener whose callback runs onLoadMore is added on attach and removed
 * on detach.
 */
package app.selratra

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads3.AdController
import app.image.ImageLoader
import app.review.ClickAction
import app.review.PaginationScrollListener
import app.review.hide
import app.review.makeVisible
import app.review.setClickAction
import com.example.appgame.R
import com.example.appgame.customview.CornerImageView

class DeckListAdapter (
    val onDeckClick: (com.example.appgame.data.local.MyDecks) -> Unit,
    val onPremiumClick: DeckCallback? = null,
    val onAdClick: DeckCallback? = null,
    val onLoadMore: app.bootstrap.StartupTask? = null,
    val onLockedClick: ((com.example.appgame.data.local.MyDecks) -> Unit)?,
) : androidx.recyclerview.widget.ListAdapter<com.example.appgame.data.local.MyDecks, androidx.recyclerview.widget.RecyclerView.ViewHolder>(DeckDiffCallback()) {

    var retryAction: (() -> Unit)? = null
    // The "create deck" tile (ClickAction 5) opens the editor as the premium tile does.
    var onDownloadClick: (() -> Any?)? = onPremiumClick

    private val data = mutableListOf<com.example.appgame.data.local.MyDecks>()
    /**
     * One listener instance lives as long as the adapter, so detaching removes the same object
     * that attaching added.
     */
    private val scrollListener = PaginationScrollListener(ScrollCallback(this, 0))

    override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Clears every item decoration the RecyclerView holds, including ones added elsewhere.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }

        // After the loop the count is zero, so the cache size becomes the current item count: 12
        // decks keep up to 12 off-screen views, and an empty list gives a cache of zero.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.setItemViewCacheSize(itemCount)
        }

        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    // ═══════════════════════════════════════════════════════════════════════
    // VIEW BINDING
    // ═══════════════════════════════════════════════════════════════════════

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only creates DeckItemViewHolder.
        val binding = (holder as DeckItemViewHolder).binding
        val item = getItem(position)!!
        val root = binding.c_3 as ConstraintLayout
        val activityManager: AdController = AdController.factory.getActivityManager(root.context)
        val tvName = binding.f_3 as TextView
        val imgPreview = binding.d as CornerImageView

        // The first match wins: prebuilt decks get a banner and a type 0 handler, filled custom
        // decks get an image and a type 1 handler, and the rest become create-deck tiles.
        when {
            item.isCustom == false -> {
                // Статическая колода - только изображение
                ImageLoader.loadBannerImage(imgPreview.context, item.url, item.banner, imgPreview)

                root.setClickAction(
                    DeckClickHandler(item, holder.adapter, activityManager, 0)
                )
                tvName.makeVisible()
                tvName.text = item.name
            }

            item.name != null && item.info != null -> {
                // Кастомная колода с заполнением - изображение и название
                tvName.makeVisible()
                tvName.text = item.name

                ImageLoader.loadImage(imgPreview.context, item.url, imgPreview)
                root.setClickAction(
                    DeckClickHandler(item, holder.adapter, activityManager, 1)
                )
            }

            item.isCustomFree == true -> {
                // Кнопка создания кастомной колоды
                imgPreview.setImageResource(R.mipmap.ic_create_deck)
                tvName.hide()

                // ScrollCallback type 1 calls onPremiumClick, so this tile leads to the premium
                // callback.
                root.setClickAction(
                    ScrollCallback(holder.adapter, 1)
                )
            }

            else -> {
                // Кнопка создания кастомной колоды
                imgPreview.setImageResource(R.mipmap.ic_create_deck_vip)
                tvName.hide()

                // The VIP tile passes code 5 to ClickAction, while DeckBindingViewHolder passes 6
                // for the same tile.
                root.setClickAction(ClickAction(5, activityManager, holder.adapter))
            }
        }

    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val inflater = android.view.LayoutInflater.from(parent.context)
        // viewType is ignored, so every row uses the same layout.
        val binding = s_2.H(inflater, parent)
        return DeckItemViewHolder(this, binding)
    }

}
