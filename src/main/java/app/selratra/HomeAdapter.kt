/*
 * Drives a home list with exactly four rows, each at its own view type: an auto-scrolling banner
 * pager, a free-category deck list, a native ad slot and a scrolling list of pair categories.
 * onCreateViewHolder inflates one layout per type, checks that its required child views exist and
 * wraps them in a holder that keeps a reference back to this adapter. onBindViewHolder reaches the
 * shared lists, the lazily built deck adapter and the nativeAdLoaded flag through that reference.
 * The lists are read only at bind time, so a change shows once the affected row is rebound.
 */
package app.selratra

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads3.AdController
import app.binding.BannerItemBinding
import app.binding.DeckItemBinding
import app.binding.DownloadCallback
import app.binding.ScrollContentBinding
import app.bootstrap.HomeBannerLambda
import app.bootstrap.HomeClickHandler
import app.bootstrap.StartupTask
import app.decoration.SpaceItemDecoration
import app.nativead.NativeAdBinding
import bootstrap.HomePendingAction
import com.cem.admodule.manager.CustomNativeView
import com.example.appgame.R
import com.example.appgame.customview.scroll.AutoScrollPagerView
import com.example.appgame.data.local.MyDecks

/**
 * Every parameter except onCategoryPairClick becomes a public property; onCategoryPairClick is a
 * plain constructor parameter and is not kept.
 */
class HomeAdapter(
    val onBannerDeskClick: HomeClickHandler,
    val onCategoryFreeClick: HomeClickHandler,
    onCategoryPairClick: HomeBannerLambda,
    val onNativeAdClick: HomeClickHandler?,
    val onMoreClick: HomePendingAction?,
    val onSeeAllClick: HomePendingAction?,
    val onPromoClick: StartupTask?,
    val onItemClick: HomeClickHandler?,
    val onSearchClick: StartupTask?,
    val onListItemClick: HomeClickHandler?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Banner data for row 0, handed whole to the pager's setData on each bind; elements are
     * untyped here.
     */
    val banners = ArrayList<Any>()
    /**
     * Decks for row 1, given to the shared deck adapter on every bind of that row.
     */
    val freeCategories = ArrayList<MyDecks>()
    /**
     * Decks for row 3; on each bind they are submitted to the row's list and also set its view
     * cache size.
     */
    val pairCategories = ArrayList<MyDecks>()

    /**
     * Set after the first native ad request so later rebinds of row 2 do not request again unless
     * isVip() is true.
     */
    var nativeAdLoaded = false

    /**
     * This is a Lazy object, not a delegated property, so callers use .value; the DeckListAdapter2
     * is built on first access and the same instance serves every later bind of row 1. Its two
     * DeckItemClickHandler2 arguments differ only by the 0 and 1 passed in.
     */
    val adapters = lazy {
        DeckListAdapter2(DeckItemClickHandler2(this, 0), DeckCallback(this, 0), DeckItemClickHandler2(this, 1))
    }

    /**
     * View type equals position for rows 0 to 3; any other position falls back to the banner type,
     * though getItemCount keeps positions in that range.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> TYPE_BANNER
        1 -> TYPE_CATEGORY_FREE
        2 -> TYPE_NATIVE_AD
        3 -> TYPE_CATEGORY_PAIR
        else -> 0
    }

    /**
     * The count is fixed at four whatever the list sizes, so a row still appears when its list is
     * empty.
     */
    override fun getItemCount(): Int = 4

    /**
     * Dispatches on holder class, not position; each holder reaches this adapter's state through
     * its own adapter property.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CardViewHolder -> {
                val binding = holder.item
                // Reading lazyPreview.value builds the preview adapter on the first bind and
                // reuses it after that; it is set on the pager before the banner data.
                val previewAdapter = holder.lazyPreview.value
                (binding.content as AutoScrollPagerView).setAdapter(previewAdapter)
                val adapter = holder.adapter
                (binding.content as AutoScrollPagerView).setData(adapter.banners)
            }
            is ContentViewHolder -> {
                val adapter = holder.adapter
                // The shared deck adapter receives the current freeCategories on every bind, so
                // the row shows whatever the list holds at that moment.
                adapter.adapters.value.submitDecks(adapter.freeCategories)
                val binding = holder.item
                (binding.content as RecyclerView).adapter = adapter.adapters.value
                val recyclerView = binding.content as RecyclerView
                // The safe cast skips the span lookup rather than throwing when the list uses a
                // layout manager other than GridLayoutManager.
                val gridLayoutManager = recyclerView.layoutManager as? GridLayoutManager
                gridLayoutManager?.setSpanSizeLookup(GridSpanLookup())
                recyclerView.addItemDecoration(SpaceItemDecoration(4, 4))
            }
            is NativeAdViewHolder -> {
                val binding = holder.item
                val nativeAdController = AdController.getInstance(binding.root.context)
                val adapter = holder.adapter

                // First bind requests the ad with the native_search and homeScreen keys and sets
                // the flag; later binds request again only when isVip() returns true, otherwise
                // the view keeps what it already shows.
                if (!adapter.nativeAdLoaded) {
                    val context = binding.root.context
                    nativeAdController.showNativeAd(context, binding.nativeView, "native_search", "homeScreen")
                    adapter.nativeAdLoaded = true
                } else if (nativeAdController.isVip()) {
                    val context = binding.root.context
                    nativeAdController.showNativeAd(context, binding.nativeView, "native_search", "homeScreen")
                }
            }
            is ScrollViewHolder -> {
                val binding = holder.item
                // The title string is resolved through the icon view's context.
                binding.title.text =
                    binding.icon.context.getString(R.string.privacy)
                val adapter = holder.lazyContent.value
                val recyclerView = binding.list
                recyclerView.setAdapter(adapter)
                val pairCategories = holder.adapter.pairCategories
                holder.lazyContent.value.submitList(pairCategories)
                // The cache is sized to the item count, for example 12 pair categories give a
                // cache of 12, so rows scrolled out of view can return without rebinding; an empty
                // list gives 0.
                recyclerView.setItemViewCacheSize(pairCategories.size)
                recyclerView.addItemDecoration(SpaceItemDecoration(4, 4))
            }
        }
    }

    /**
     * Each layout branch throws NullPointerException with the resource name when a required child
     * view is missing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_BANNER -> {
                val view = inflater.inflate(R.layout.banner_layout, parent, false)
                val pager = ViewBindings.findChildViewById<AutoScrollPagerView>(view, R.id.bannerPager)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.bannerPager)
                    )
                // DownloadCallback gets the root, the pager and the number 1; the holder also
                // keeps this adapter so bind can read banners.
                CardViewHolder(this, DownloadCallback(1, view as ConstraintLayout, pager))
            }

            TYPE_CATEGORY_FREE -> {
                val view = inflater.inflate(R.layout.bottom_sheet_loading, parent, false)
                // Reports the first required child view that is missing from the layout.
                var missingId = R.id.imgSection
                // return@run leaves the block at the first missing view, with missingId already
                // naming it; a full pass returns from onCreateViewHolder itself because run is
                // inline. For example, if imgSection exists but recyclerView does not, the message
                // names recyclerView.
                run {
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.imgSection) == null) return@run
                    missingId = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                        ?: return@run
                    missingId = R.id.tvTitle
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) == null) return@run
                    missingId = R.id.vDivider
                    val divider = ViewBindings.findChildViewById<View>(view, R.id.vDivider) ?: return@run
                    // imgSection and tvTitle are only checked for presence; the binding keeps the
                    // root, the RecyclerView, the number 3 and the divider.
                    return ContentViewHolder(
                        this,
                        BannerItemBinding(view as ConstraintLayout, recyclerView, 3, divider)
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            TYPE_NATIVE_AD -> {
                val view = inflater.inflate(R.layout.root_home, parent, false)
                val nativeView = ViewBindings.findChildViewById<CustomNativeView>(view, R.id.cluNative)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.cluNative)
                    )
                // The CustomNativeView kept here is what bind later passes to showNativeAd.
                NativeAdViewHolder(this, NativeAdBinding(view as ConstraintLayout, nativeView, 0))
            }

            TYPE_CATEGORY_PAIR -> {
                val view = inflater.inflate(R.layout.root_languages_select, parent, false)
                // Reports the first required child view that is missing from the layout.
                var missingId = R.id.imgSection
                // Same first-missing-view check as row 1, but all four views are kept, in a
                // ScrollContentBinding whose root is a NestedScrollView.
                run {
                    val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.imgSection) ?: return@run
                    missingId = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                        ?: return@run
                    missingId = R.id.tvTitle
                    val title = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) ?: return@run
                    missingId = R.id.vDivider
                    val divider = ViewBindings.findChildViewById<View>(view, R.id.vDivider) ?: return@run
                    return ScrollViewHolder(
                        this,
                        ScrollContentBinding(view as NestedScrollView, icon, recyclerView, title, divider)
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> object : RecyclerView.ViewHolder(
                DeckItemBinding.inflate(inflater, parent).root as ConstraintLayout
            ) {}
        }
    }

    /**
     * Each constant equals the row position that getItemViewType maps to it.
     */
    companion object {
        private const val TYPE_BANNER = 0
        private const val TYPE_CATEGORY_FREE = 1
        private const val TYPE_NATIVE_AD = 2
        private const val TYPE_CATEGORY_PAIR = 3
    }
}
