/*
 * Lets the user build or edit a custom deck: a name and info typed into two fields, plus a cover
 * image picked from category tabs or from the gallery. Cover categories load from CustomViewModel
 * and become tabs that feed the image grid, and a gallery pick comes back through
 * activityLauncher. Once name, info and cover are set, the keyword dialog can open. Its
 * KEY_UPDATE_DECK result copies the keywords into the deck as JSON and returns the deck and VIP
 * flag to the caller with result code 910, then the screen closes.
 */
package com.example.appgame.view.activity

import app.selratra.ItemImageAdapter
import app.ads3.AdController
import analytics.AnalyticsLogger
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.example.appgame.MyAppApplication
import com.example.appgame.R
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.model.CategoryCustomDesk
import com.example.appgame.viewmodel.CustomViewModel
import app.binding.SearchTabsBinding
import decoration.SpaceItemDecoration
import app.review.ViewUtils
import image.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import request.RequestHandle
import app.bootstrap.CustomDeckFragmentBase
import app.bootstrap.CustomDeckHandler
import app.bootstrap.DeckTabSelectedListener
import app.bootstrap.DeckInvokeAction
import app.settings.AddKeyWordFragment
import com.example.appgame.data.local.ItemImage
import json.GsonParser
import java.util.UUID
import ui.SearchTextWatcher
import app.util.TextHelpers

class CustomDeckFragment : CustomDeckFragmentBase() {

    private lateinit var requestManager: RequestHandle

    private val viewModel: CustomViewModel by viewModels()

    var query: String? = null

    /**
     * Starts as an empty custom deck and is replaced by MY_DECK_CUSTOM when an existing deck is
     * edited; this instance is the one returned to the caller.
     */
    var deck: MyDecks = MyDecks(isCustom = true)
    var isVip: Boolean = false

    override fun getScreenName(): String = "Custom_Deck"

    override fun onResume() {
        super.onResume()
        if (params().isMusicEnabled() == true) {
            MyAppApplication.backgroundMusic?.setVolume(1f, 1f)
        } else {
            MyAppApplication.backgroundMusic?.setVolume(0f, 0f)
        }
    }

    override fun onPause() {
        super.onPause()
        MyAppApplication.backgroundMusic?.setVolume(0f, 0f)
    }

    override fun inflateBinding(): ViewBinding = SearchTabsBinding.inflate(layoutInflater)

    var adapter: ItemImageAdapter? = null

    override fun onDestroy() {
        super.onDestroy()
        val adController = AdController.getInstance(this)
        val adCache = adController.adCache
        // Drops the ad cached under this screen's name, which is the same string getScreenName
        // returns.
        adCache.ads.remove("Custom_Deck")
    }

    override fun getData() {
        // A missing extra reads as false, so the deck is treated as non-VIP.
        intent?.getBooleanExtra("CUSTOM_DECK_VIP", false)?.let {
            isVip = it
        }

        intent?.getParcelableExtra<MyDecks>("MY_DECK_CUSTOM")?.let {
            deck = it
        }
        val customViewModel = viewModel
        try {
            // Cover categories load off the main thread, and their result reaches observeViewModel
            // through viewModel.data.
            customViewModel.viewModelScope.launch(Dispatchers.IO) {
                customViewModel.loadCustom()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        // With the permission the album opens, and its picture comes back to activityLauncher.
        if (isGranted) activityLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
    }

    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled pick returns no data and changes nothing. Otherwise the content URI
            // string is stored in query and handled as a local image.
            it.data?.data?.let { picked ->
                query = picked.toString()
                CustomDeckHandler(this, 0).invoke(ItemImage(url = query, isLocal = true))
            }
        }

    override fun setupViews() {
        AnalyticsLogger.logEvent(this, "Custom_deck_shown", null)
        setupBaseViews()

        requestManager = TextHelpers.u().a()
        val customBinding = binding as SearchTabsBinding
        customBinding.includedLayout.tvContentButton.text = getString(R.string.image_gallery)
        // The action button starts in its inactive look until updateButtons finds the deck
        // complete.
        customBinding.includedLayout.image.setImageResource(R.drawable.ic_color_image_none)

        adapter = ItemImageAdapter(
            onPhotoAction = DeckInvokeAction(this, 0),
            launchSource = CustomDeckHandler(this, 0),
            onAddClick = CustomDeckHandler(this, 1)
        )

        customBinding.itemList.apply {
            adapter = this@CustomDeckFragment.adapter
            addItemDecoration(SpaceItemDecoration(0, 0, 4, 11))
        }

        customBinding.filterInput.addTextChangedListener(SearchTextWatcher(this, 0))
        customBinding.searchInput.addTextChangedListener(SearchTextWatcher(this, 1))

        ImageLoader.load(this, this.deck.url, customBinding.imgDeck)

        // The fields are filled after the watchers are attached, so the watchers receive the
        // deck's existing name and info as a text change.
        customBinding.filterInput.setText(this.deck.name)
        customBinding.searchInput.setText(this.deck.info)
    }

    // Highlights the action button only once name, info and image are all set
    fun updateButtons(deck: MyDecks) {
        val customBinding = binding as SearchTabsBinding
        // For example, name "Animals", info " " and a set cover give empty = true, because blank
        // info counts as missing.
        val empty = deck.info.isNullOrBlank() || deck.name.isNullOrBlank() || deck.url == null
        if (empty) {
            customBinding.includedLayout.image.setImageResource(R.drawable.ic_color_image_none)
            customBinding.includedLayout.tvContentButton.setTextColor(resources.getColor(R.color.gray_5))
        } else {
            customBinding.includedLayout.image.setImageResource(R.drawable.ic_color_image_try)
            customBinding.includedLayout.tvContentButton.setTextColor(resources.getColor(R.color.blue_2))
        }
    }

    override fun setupListeners() {
        val customBinding = binding as SearchTabsBinding
        ViewUtils.setOnSafeClickListener(customBinding.btnBack) {
            finish()
        }

        // A deck with its name, info and cover goes on to its keywords.
        ViewUtils.setOnSafeClickListener(customBinding.includedLayout.tvContentButton) {
            if (deck.info.isNullOrBlank() || deck.name.isNullOrBlank() || deck.url == null) return@setOnSafeClickListener
            // Showing a dialog after the state is saved would throw, so the click is ignored at
            // that point.
            if (!supportFragmentManager.isDestroyed && !supportFragmentManager.isStateSaved) {
                // The store keeps decks by _id; a free deck is the one free custom deck.
                if (deck._id == null) deck._id = UUID.randomUUID().toString()
                deck.isCustomFree = !isVip
                AddKeyWordFragment().apply { arguments = bundleOf("DECK_CUSTOM" to deck) }
                    .show(supportFragmentManager.beginTransaction().addToBackStack(null), "KEYWORD")
            }
        }

        // Done on the keywords returns the deck to the screen that asked for it (request 909).
        supportFragmentManager.setFragmentResultListener("KEY_UPDATE_DECK", this) { _, _ ->
            (supportFragmentManager.findFragmentByTag("KEYWORD") as AddKeyWordFragment?)?.adapter?.let {
                deck.listQuestion = GsonParser(0).toJson(it.items)
            }
            // The deck and the VIP flag travel in a bundle nested under BUNDLE_PUT_EXTRA, so the
            // caller must unpack both levels.
            setResult(910, Intent().putExtra("BUNDLE_PUT_EXTRA", bundleOf("MODEL_RESULT" to deck, "DECK_VIP_RESULT" to isVip)))
            finish()
        }

    }

    override fun observeViewModel() {
        viewModel.data.observe(this) { data: List<CategoryCustomDesk> ->
            // One tab for each cover category; selecting a tab fills the grid with its covers.
            val tabs = (binding as SearchTabsBinding).tabs
            // The old listener is removed before the tabs, so clearing and re-adding them does not
            // feed the stale list to it.
            tabs.clearOnTabSelectedListeners()
            tabs.removeAllTabs()
            // The listener is attached before any tab exists. The first added tab, which TabLayout
            // selects automatically, therefore fills the grid at once, while an empty list leaves
            // no tabs.
            tabs.addOnTabSelectedListener(DeckTabSelectedListener(this, data))
            data.forEach { tabs.addTab(tabs.newTab().setText(it.title)) }
            (binding as SearchTabsBinding).itemList.scrollToPosition(0)
        }

    }
}
