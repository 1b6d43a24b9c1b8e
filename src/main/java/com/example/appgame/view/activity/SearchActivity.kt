/*
 * Shows a search screen built from a HomePageModel passed in the launching intent.
 * loadDecksFromIntent keeps the model and collects its decks that have a url into deckList.
 * initViews then uses that same model and list to fill the banner pager and the deck recycler, so
 * it finds nothing to show unless loadDecksFromIntent has stored a model first. The listener and
 * view code casts binding to the SearchBinding that inflateBinding builds.
 */
package com.example.appgame.view.activity

import adapter.BannerAdapter
import app.selratra.DeckAdapter
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.cem.admodule.manager.CustomNativeView
import com.example.appgame.R
import com.example.appgame.customview.scroll.AutoScrollPagerView
import com.example.appgame.data.local.HomePageModel
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.ScrollBannerModel
import databinding.SearchBinding
import helper.SearchHelper
import app.bootstrap.SearchActivityBase
import app.bootstrap.SearchActionHandler
import ui.SearchTextWatcher
import app.bootstrap.StartupTask
import utils.ViewUtils

class SearchActivity : SearchActivityBase() {
    var bannerAdapter: BannerAdapter? = null
    var deckAdapter: DeckAdapter? = null
    var homePageModel: HomePageModel? = null
    var helper: SearchHelper? = null
    /**
     * Filled only by loadDecksFromIntent and handed as the same list object to the deck adapter.
     */
    val deckList = arrayListOf<MyDecks>()
    val mainHandler = Handler(Looper.getMainLooper())

    override fun getScreenName() = "Search View"

    /**
     * Free decks are added before paid ones, so they come first in deckList. A missing extra or a
     * null deck list adds nothing, and duplicates are kept. A second call appends to what is
     * already there.
     */
    override fun loadDecksFromIntent() {
        intent?.getParcelableExtra<HomePageModel>("SEARCH MODEL")?.let { hp ->
            homePageModel = hp
            // Only decks that have a url can be shown
            deckList.addAll(hp.freeDesk?.filter { it.url != null } ?: arrayListOf())
            deckList.addAll(hp.paidDesk?.filter { it.url != null } ?: arrayListOf())
        }
    }

    override fun setupListeners() {
        // The cast holds only if binding came from inflateBinding; any other binding type throws
        // ClassCastException.
        with(binding as SearchBinding) {
            ViewUtils.setOnClick(btnBack, SearchActionHandler(this@SearchActivity, 4))
            searchInput.addTextChangedListener(SearchTextWatcher(this@SearchActivity, 2))
            ViewUtils.setOnClick(tvSendMessage, SearchActionHandler(this@SearchActivity, 5))
        }
    }

    override fun initViews() {
        showLoading()
        homePageModel?.let { hp ->
            bannerAdapter = BannerAdapter(
                StartupTask(6),
                null,
                SearchActionHandler(this, 2),
                SearchActionHandler(this, 3)
            )
            val searchBinding = binding as SearchBinding
            // The banners are copied into a fresh list, and a null banner list becomes an empty
            // one, so the pager always gets a non-null list.
            bannerAdapter?.let { adapter ->
                val bannerPager = searchBinding.bannerPager
                bannerPager.setAdapter(adapter)
                val bannerList = arrayListOf<ScrollBannerModel>()
                bannerList.addAll(hp.banner ?: arrayListOf())
                AutoScrollPagerView.setItems(bannerPager, bannerList)
            }
        }
        // If no model was loaded, the recycler gets no adapter. Focus and the native ad below
        // still run either way.
        if (homePageModel != null) {
            deckAdapter = DeckAdapter(
                SearchActionHandler(this, 0),
                null,
                null,
                null,
                SearchActionHandler(this, 1)
            )
            (binding as SearchBinding).deckRecycler.adapter = deckAdapter
            deckAdapter?.submitDecks(deckList)
        }

        (binding as SearchBinding).searchInput.requestFocus()
        // The native ad is placed in the cluNative view under the key "native_search".
        showNativeAd((binding as SearchBinding).cluNative, "native_search", null)
    }

    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_search, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.bannerPager
        val bannerPager = ViewBindings.findChildViewById<AutoScrollPagerView>(view, R.id.bannerPager)
        if (bannerPager != null) {
            missingId = R.id.btnBack
            val btnBack = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btnBack)
            if (btnBack != null) {
                missingId = R.id.cluNative
                val cluNative = ViewBindings.findChildViewById<CustomNativeView>(view, R.id.cluNative)
                if (cluNative != null) {
                    missingId = R.id.edtSearch
                    val searchInput = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.edtSearch)
                    if (searchInput != null) {
                        // The root cast runs only after the earlier children are found. A root
                        // that is not a ConstraintLayout throws ClassCastException rather than the
                        // missing-view error.
                        val root = view as ConstraintLayout
                        missingId = R.id.recyclerViewSearch
                        val deckRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerViewSearch)
                        if (deckRecycler != null) {
                            missingId = R.id.tvBanner
                            // tvBanner and tvLabel must exist for inflation to succeed, yet
                            // neither is kept in the binding.
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvBanner) != null) {
                                missingId = R.id.tvLabel
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvLabel) != null) {
                                    missingId = R.id.tvSendMessage
                                    val tvSendMessage =
                                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvSendMessage)
                                    if (tvSendMessage != null) {
                                        return SearchBinding(
                                            root,
                                            bannerPager,
                                            btnBack,
                                            cluNative,
                                            searchInput,
                                            deckRecycler,
                                            tvSendMessage
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Because missingId is set just before each lookup, it names the first view that was not
        // found, for example R.id.edtSearch when the three views before it exist.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
