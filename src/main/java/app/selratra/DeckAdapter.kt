/*
 * Shows a list of MyDecks as cards, inflated from item_deck_search. submitDecks replaces the whole
 * list. Each bind sets the name and info texts, then picks the preview image and the click action
 * from the deck's flags. The click listeners get the adapter through holder.adapter and read the
 * callback fields at tap time, so setting a callback later still affects rows that are already
 * bound.
 */
package app.selratra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads3.AdController
import app.bootstrap.SearchActionHandler
import app.headsup.di.ButtonClickListener
import app.image.ImageLoader
import app.review.ClickAction
import app.review.ViewUtils
import com.example.appgame.R
import com.example.appgame.customview.CornerImageView
import com.example.appgame.data.local.MyDecks

class DeckAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val decks: ArrayList<MyDecks> = ArrayList()
    /**
     * Must be assigned before any deck card is tapped, because both DeckClickListener modes call
     * it. The no-arg constructor leaves it unset, and reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onDeckClick: SearchActionHandler
    var onItemClick: (() -> Unit)? = null
    var onFavoriteClick: (() -> Unit)? = null
    var onDownloadClick: (() -> Unit)? = null
    /**
     * DeckClickListener calls this only in mode 0, for a deck that is not free when the user is
     * neither VIP nor has unlockAll. If it is null, that tap does nothing.
     */
    var onLockedClick: ((MyDecks) -> Unit)? = null
    var onPremiumClick: (() -> Unit)? = null

    /**
     * Sets every callback except onPremiumClick, which stays null.
     */
    constructor(
        onDeckClick: SearchActionHandler,
        onItemClick: (() -> Unit)?,
        onFavoriteClick: (() -> Unit)?,
        onDownloadClick: (() -> Unit)?,
        onLockedClick: ((MyDecks) -> Unit)?
    ) : this() {
        this.onDeckClick = onDeckClick
        this.onItemClick = onItemClick
        this.onFavoriteClick = onFavoriteClick
        this.onDownloadClick = onDownloadClick
        this.onLockedClick = onLockedClick
    }

    /**
     * The incoming elements are copied into decks, so later changes to the caller's list do not
     * show until the next submit. An empty list leaves zero rows, and notifyDataSetChanged rebinds
     * every row.
     */
    fun submitDecks(list: List<MyDecks>) {
        decks.clear()
        decks.addAll(list)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = decks.size


    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder at the same
     * position. onCreateViewHolder ignores the value.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is DeckViewHolder -> {
                // If the position is out of range, the holder is left with whatever it showed
                // before.
                val deckItem = decks.getOrNull(position) ?: return
                val root = holder.item.c_3 as ConstraintLayout
                val preview = holder.item.d as CornerImageView
                // This AdController is handed to the click listeners, and DeckClickListener reads
                // isVip and settings.unlockAll from it.
                val activity = AdController.getInstance(root.context)
                (holder.item.g as AppCompatTextView).text = deckItem.name
                (holder.item.f_3 as AppCompatTextView).text = deckItem.info
                // Only an explicit false takes this branch. A null isCustom falls to the custom
                // branch below.
                if (deckItem.isCustom == false) {
                    ImageLoader.loadBanner(
                        preview.context,
                        deckItem.url,
                        deckItem.banner,
                        preview
                    )

                    // Mode 0 applies the lock check: free decks, VIP users or unlockAll open
                    // through onDeckClick, and anything else goes to onLockedClick.
                    ViewUtils.setOnClick(
                        root,
                        DeckClickListener(
                            deckItem,
                            holder.adapter,
                            activity,
                            0
                        )
                    )
                } else {
                    // A custom deck with both name and info set loads url as a plain image and
                    // uses mode 1, which calls onDeckClick whether or not the deck is free.
                    if (deckItem.name != null && deckItem.info != null) {
                        ImageLoader.loadImage(
                            preview.context,
                            deckItem.url,
                            preview
                        )
                        ViewUtils.setOnClick(
                            root,
                            DeckClickListener(
                                deckItem,
                                holder.adapter,
                                activity,
                                1
                            )
                        )
                    } else {
                        // A custom deck missing its name or info becomes a create tile. Only
                        // isCustomFree == true gets the free tile, and false or null gets the VIP
                        // icon with ClickAction code 7.
                        if (deckItem.isCustomFree == true) {
                            preview.setImageResource(R.mipmap.ic_create_deck)
                            ViewUtils.setOnClick(
                                root,
                                ButtonClickListener(
                                    holder.adapter,
                                    10
                                )
                            )
                        } else {
                            preview.setImageResource(R.mipmap.ic_create_deck_vip)
                            ViewUtils.setOnClick(
                                root,
                                ClickAction(
                                    7, activity, second = holder.adapter
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Required children are looked up in order: imgPreview, imgVip, tvInfo, tvName. missingId is
     * advanced before each lookup so that it always names the one being checked.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_deck_search, parent, false)
        // Id of the first required child that is missing
        var missingId = R.id.imgPreview
        val imgPreview = ViewBindings.findChildViewById<CornerImageView>(view, R.id.imgPreview)
        if (imgPreview != null) {
            missingId = R.id.imgVip
            // imgVip is only checked for presence and is not passed into the binding.
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgVip) != null) {
                missingId = R.id.tvInfo
                val infoText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvInfo)
                if (infoText != null) {
                    missingId = R.id.tvName
                    val nameText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvName)
                    if (nameText != null) {
                        return DeckViewHolder(
                            adapter = this,
                            item = s_2(view as ConstraintLayout, imgPreview, infoText, nameText, 1)
                        )
                    }
                }
            }
        }
        // Reached when any lookup fails. For example, if imgPreview and imgVip are found but
        // tvInfo is absent, the message names tvInfo's resource.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
