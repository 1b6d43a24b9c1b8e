/*
 * Shows a deck list and, once there are more than four decks, inserts one native ad row at
 * position 2, shifting later decks down by one. adLoaded limits ad loading to the first bind of
 * that row after each submit, with VIP users reloading on every rebind. One scroll listener is
 * created per adapter; it is added on attach and removed on detach.
 */
package app.selratra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads3.AdController
import app.binding.DeckItemBinding
import app.nativead.DeckHeaderItem
import app.review.PaginationScrollListener
import com.cem.admodule.manager.CustomNativeView
import com.example.appgame.R
import com.example.appgame.data.local.MyDecks

class DeckListAdapter2(
    val itemDeckClick: DeckItemClickHandler2,
    val onFooterClick: DeckCallback?,
    val onLockedClick: DeckItemClickHandler2?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val onCreateClick: (() -> Unit)? = null
    private val onRetryClick: (() -> Unit)? = null
    val onActionClick: (() -> Unit)? = null
    var onPremiumClick: (() -> Unit)? = null
    var onDownloadClick: (() -> Unit)? = null

    val decks: ArrayList<MyDecks> = ArrayList()
    /**
     * Set to true after the first native ad bind and cleared by submitDecks, so each new list
     * shows the ad once more.
     */
    private var adLoaded = false
    /**
     * Kept as a field so the same instance that was added on attach is removed on detach.
     */
    private val scrollListener = PaginationScrollListener(DismissCallback(this, 0))

    /**
     * Resetting adLoaded before the notify makes the coming rebind of the ad row load a fresh ad.
     */
    fun submitDecks(list: ArrayList<MyDecks>) {
        decks.clear()
        decks.addAll(list)
        adLoaded = false
        notifyDataSetChanged()
    }


    /**
     * One extra row for the native ad. For example, 5 decks give 6 rows and 4 decks give 4 rows.
     */
    override fun getItemCount(): Int = decks.size + if (decks.size > 4) 1 else 0


    /**
     * Only position 2 maps to the native row, and only while that extra row exists. Every other
     * position is a deck card.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 2 && decks.size > 4) 2 else 6
        // 2 = native, 6 = item card
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Loại bỏ tất cả item decorations
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }

        // The cache size is taken from itemCount at attach time, so 5 decks give 6, and later
        // submitDecks calls do not update it.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.setItemViewCacheSize(itemCount)
        }

        // The listener calls onActionClick if one is set; if not, it does nothing.
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Without this removal the listener would stay on the RecyclerView after the adapter is
        // swapped out.
        recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is DeckBindingViewHolder -> {
                // The native ad takes position 2, so later decks shift by one
                if (position < 2 || decks.size <= 4) holder.bind(decks.getOrNull(position) ?: return)
                else holder.bind(decks.getOrNull(position - 1) ?: return)
            }
            is PlaceholderViewHolder -> {
                // showNativeAd gets the cluNative view to fill, plus the "native_search" and
                // "homeScreen" keys.
                val activity = AdController.getInstance(holder.item.rootView.context)
                // The first bind after a submit shows the ad and sets adLoaded. On later binds,
                // only VIP users trigger another showNativeAd, and for everyone else cluNative
                // keeps what it already holds.
                if (!holder.adapter.adLoaded) {
                    activity.showNativeAd(
                        holder.item.rootView.context,
                        holder.item.cluNative,
                        "native_search",
                        "homeScreen"
                    )
                    holder.adapter.adLoaded = true
                } else if(activity.isVip()){
                    activity.showNativeAd(
                        holder.item.rootView.context,
                        holder.item.cluNative,
                        "native_search",
                        "homeScreen"
                    )
                }
            }
        }
    }

    /**
     * getItemViewType returns only 2 or 6. Type 2 inflates item_native_deck and throws
     * NullPointerException with the resource name if cluNative is missing, and type 6 builds the
     * deck card binding through s_2.H.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_native_deck, parent, false)
                val cluNative = ViewBindings.findChildViewById<CustomNativeView>(view, R.id.cluNative)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.cluNative)
                    )
                PlaceholderViewHolder(
                    adapter = this,
                    item = DeckHeaderItem(view as ConstraintLayout, cluNative, 1)
                )
            }

            6 -> DeckBindingViewHolder(
                adapter = this,
                binding = s_2.H(
                    LayoutInflater.from(parent.context), parent
                )
            )

            else -> object : RecyclerView.ViewHolder(
                DeckItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                ).rootView as ConstraintLayout

            ) {}
        }
    }
}
