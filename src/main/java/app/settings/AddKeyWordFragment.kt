/*
 * Shows an editable list of keyword strings for a deck passed in the arguments and saves the list
 * back to that deck on Done. readArguments fills deck, and initView builds the adapter, preloading
 * it when the deck's listQuestion holds a JSON string array. handleOnDone turns the adapter's
 * items into JSON, writes it through DeckRepository, posts a fragment result and pops back to the
 * deck creation screen. Back either just pops or deletes the deck first, depending on a preference
 * flag. The fragment is registered with EventBus only between onStart and onStop.
 */
package app.settings

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.ads.ui.BaseDialogFragment
import app.ads3.DeckRepository
import app.binding.DeckItemBinding
import app.binding.KeywordBinding
import app.selratra.StringItemAdapter
import app.review.ClickAction
import app.review.setOnClick
import com.example.appgame.R
import com.example.appgame.data.local.MyDecks
import com.google.gson.reflect.TypeToken
import decoration.SpaceItemDecoration
import json.GsonParser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.dp

class AddKeyWordFragment : BaseSettingsFragment<KeywordBinding>() {


    /**
     * Filled from the "DECK_CUSTOM" argument; if it is absent this stays null, nothing is
     * preloaded and Done does nothing.
     */
    private var deck: MyDecks? = null
    private var keywordAdapter: StringItemAdapter? = null
    private lateinit var keywordBinding: DeckItemBinding
    /**
     * Read-only access to the adapter from outside the class; null until initView has run.
     */
    val adapter: StringItemAdapter? get() = keywordAdapter


    override fun inflateBinding(): ViewBinding {
        return KeywordBinding.inflate(layoutInflater)
    }

    override fun readArguments() {
        arguments?.getParcelable<MyDecks>("DECK_CUSTOM")?.let { deck = it }
    }

    override fun bindListeners() {
        binding.btnBack.setOnClick {
            handleClickBack()
        }

        binding.btnDone.setOnClick {

            handleOnDone()
        }

        // Returning true marks every editor action as consumed, so the keyboard action key is
        // handled only through ClickAction.
        binding.etKeyword.setOnEditorActionListener { view, _, _ ->
            ClickAction(4, this, binding).invoke(view)
            true
        }

        // Tapping the banner button resets onResultDisplayCount to zero and clears
        // isBackClickedAds on the context.
        binding.banner.tvContentButton.setOnClick {
            requireContext().onResultDisplayCount = 0
            requireContext().isBackClickedAds = false
        }

    }

    override fun initView() {
        binding.banner.tvContentButton.text = getString(R.string.auto_generate_keyword)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10, 0, 0, 14))
        binding.banner.bannerImage.setImageResource(R.drawable.ic_keyword)
        // Deleting removes the item at the given position from the adapter's own list and redraws
        // the whole list.
        keywordAdapter = StringItemAdapter(onItemDelete = object : ItemRemovedListener {
            override fun onRemoved(position: Int) {
                keywordAdapter?.items?.removeAt(position)
                keywordAdapter?.notifyDataSetChanged()
            }
        })
        binding.recyclerView.adapter = keywordAdapter
        // Nạp keywords từ deck hiện có (nếu có)
        deck?.listQuestion?.let { raw ->
            try {
                // The TypeToken keeps the List<String> element type for the parser; a malformed
                // string is caught below and the list is left as it was.
                val typeConvert = object : TypeToken<List<String>>() {}.type
                val list = GsonParser(0).parse<List<String>>(raw, typeConvert)
                // Existing items are replaced only by a non-empty result, so a stored "[]" leaves
                // the adapter unchanged.
                if (!list.isNullOrEmpty()) {
                    keywordAdapter?.apply {
                        items.clear()
                        items.addAll(list)
                        notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        BaseDialogFragment.loadNativeAd(this@AddKeyWordFragment, binding.cluNative, "native_small")
    }

    private fun handleOnDone() {
        // Done returns quietly if initView has not created the adapter or no deck was passed.
        val adapter = keywordAdapter ?: return
        val current = deck ?: return

        val resultList = adapter.items
        val gson = GsonParser(0)

        // The flag is set before saving, even when the list is empty.
        mPref.existedKeyWordDeck = true

        // The whole list replaces the deck's question list as a single JSON string, e.g. two
        // keywords a and b become ["a","b"].
        val jsonString = gson.toJson(resultList)
        DeckRepository.updateDeckQuestionList(current._id, jsonString)
        // A listener on "KEY_UPDATE_DECK" in the parent fragment manager learns that the deck
        // changed.
        parentFragmentManager.setFragmentResult("KEY_UPDATE_DECK", bundleOf("UPDATE_DECK1" to true))

        // An empty tag is used when this fragment has none.
        gotoScreen(this@AddKeyWordFragment.tag ?: "", DeckCreationScreenFragment::class.java, SendGoTo(type = GotoType.POP))
    }

    private fun handleClickBack() {
        val globalPref = mPref
        // returnFromHowToPlay is consumed once: it is reset and the deck is kept; otherwise
        // leaving discards the deck, and deleteDeck receives null when no deck was passed.
        if (globalPref.returnFromHowToPlay) {
            globalPref.returnFromHowToPlay = false
            parentFragmentManager.popBackStack()
        } else {
            DeckRepository.deleteDeck(deck)

            parentFragmentManager.popBackStack()
        }
    }

    override fun getScreenName() = "Add_Key_Word"

    override fun applyBottomMargin(bottomPx: Int) {
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, 0
        ).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            // The banner sits 16dp above the given bottom inset, e.g. a 48px inset gives 48px plus
            // 16dp.
            bottomMargin = bottomPx + 16.dp
            marginStart = 24.dp
            marginEnd = 24.dp
        }
        binding.banner.bannerRoot.layoutParams = lp
    }

    override fun applyTopMargin(topPx: Int) {
    }

    /**
     * With EventBus's default event inheritance, an Any parameter matches every posted event; the
     * handler ignores them all.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any) {

    }

    override fun onStart() {
        super.onStart()
        try {
            // The check keeps repeated onStart calls from registering twice, and a registration
            // failure is only logged.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: EventBusException) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here pairs with onStart, so no events reach the fragment while it is
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
