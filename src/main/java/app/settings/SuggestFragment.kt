/*
 * Shows a suggestion screen with a horizontally paged, shuffled set of the user's decks, a native
 * ad and an install button. createBinding finds every required child view and fails with the
 * missing view's resource name. setupViewPager fills the pager, and its adapter listener records
 * the tapped preview in item. The install button hands that preview's deck id to callback and
 * posts the preview on the default EventBus. The fragment is registered on that bus only between
 * onStart and onStop.
 */
package app.settings

import analytics.AnalyticsLogger
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.ads.loadNativeAd
import app.binding.BannerItemBinding
import app.binding.FragmentDeckBinding
import app.bootstrap.DeckInvokeAction
import app.selratra.PreviewAdapter
import app.review.click
import app.util.dp
import com.example.appgame.R
import com.cem.admodule.manager.CustomNativeView
import com.example.appgame.viewmodel.HomePageViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.ShowPopupAction

class SuggestFragment :
    BindingFragment<FragmentDeckBinding>() {

    private var adapter: PreviewAdapter? = null
    private val viewModel: HomePageViewModel by activityViewModels()
    /**
     * Built on first access, which is the setPageTransformer call in setupViewPager; if the
     * invoked action returns anything other than a CompositePageTransformer, the cast throws
     * ClassCastException.
     */
    private val pageTransformer: CompositePageTransformer by lazy { DeckInvokeAction(this, 3)() as CompositePageTransformer }

    override fun createBinding(): FragmentDeckBinding {
        // Inflates the layout and binds the required child views by their resource ids
        val view = layoutInflater.inflate(R.layout.layout_suggest, null, false)
        // missingId always holds the id being checked at that moment, so a failed check leaves it
        // set for the error message at the end.
        var missingId = R.id.btnSuggest
        val bannerView = ViewBindings.findChildViewById<View>(view, missingId)
        if (bannerView != null) {
            val banner = BannerItemBinding.bind(bannerView)
            missingId = R.id.cluNative
            val cluNative = ViewBindings.findChildViewById<CustomNativeView>(view, missingId)
            if (cluNative != null) {
                missingId = R.id.ctlContent
                // This view and the others checked without being stored must be present but are
                // not passed to the binding.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) != null) {
                    // The inflated root itself must be a ConstraintLayout; otherwise the cast
                    // throws before any later check.
                    val root = view as ConstraintLayout
                    missingId = R.id.imgClose
                    val imgClose = ViewBindings.findChildViewById<ImageView>(view, missingId)
                    if (imgClose != null) {
                        missingId = R.id.imgSuggestBg
                        if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
                            missingId = R.id.scrollDeck
                            if (ViewBindings.findChildViewById<NestedScrollView>(view, missingId) != null) {
                                missingId = R.id.scrollInfo
                                if (ViewBindings.findChildViewById<NestedScrollView>(view, missingId) != null) {
                                    missingId = R.id.tvContent
                                    if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                                        missingId = R.id.vBottom
                                        val bottomView = ViewBindings.findChildViewById<View>(view, missingId)
                                        if (bottomView != null) {
                                            missingId = R.id.viewPager
                                            val pager = ViewBindings.findChildViewById<ViewPager2>(view, missingId)
                                            if (pager != null) {
                                                // Reached only when every lookup above succeeded;
                                                // any null falls through to the throw below.
                                                return FragmentDeckBinding(
                                                    root,
                                                    banner,
                                                    cluNative,
                                                    imgClose,
                                                    bottomView,
                                                    pager
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name (package, type and entry) of the first id
        // that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getScreenName(): String {
        return "Suggest"
    }

    override fun onViewCreated() {
        // Code 2 selects the bottom view's behaviour in the shared listener; the close button uses
        // code 1.
        binding.bottomView.setOnClickListener(SuggestionClickListener(this, 2))
    }

    override fun setupClickListeners() {
        binding.imgClose.click {
            // The caller gets -1 before the close handling runs.
            callback?.invoke(-1)
            SuggestionClickListener(this, 1).invoke(binding.imgClose)
        }
        binding.banner.tvContentButton.click {
            // item stays null until a preview is tapped in the pager, so an early tap does neither
            // the callback nor the post.
            item?.let {
                callback?.invoke(it.deckId)
                EventBus.getDefault().post(it)
            }
        }
    }

    override fun setupViewPager() {
        binding.banner.imgIcon.setImageResource(R.drawable.img_suggest_icon)
        binding.banner.tvContentButton.setTextColor(resources.getColor(R.color.color_text_home_bottom))
        binding.banner.tvContentButton.text = getString(R.string.install)
        AnalyticsLogger.logEvent(activity, "Suggestion_shown", null)
        // toMutableList makes a fresh list, so shuffling never reorders the view model's own
        // myDecks; a list of A, B, C may show as C, A, B.
        adapter = null
        val myDecks = viewModel.myDecks.toMutableList()
        myDecks.shuffle()
        adapter = PreviewAdapter().apply {
            previews = myDecks
            // Stores the tapped preview for the install button.
            listener = { item = it }
        }

        binding.pager.run {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // The label is needed because inside run a plain adapter would name the pager's own
            // property and assign it to itself.
            adapter = this@SuggestFragment.adapter
            // With clipping off and two pages kept offscreen, neighbouring pages stay laid out and
            // can be drawn beside the current one while the transformer runs.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 2
            // The next line casts the pager's first child to RecyclerView and turns off its
            // overscroll effect; any other child type throws.
            setPageTransformer(pageTransformer)
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        }
        loadNativeAd(binding.cluNative, "native_media")
    }

    var callback: ShowPopupAction? = null

    private var item: CardPreview? = null
    /**
     * Replaces the container's layout params entirely, anchoring it to the parent bottom with
     * 44.dp side margins.
     */
    override fun applyBottomInset(bottomInset: Int) {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            0
        )
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        // The inset is added on top of the fixed gap, so an inset of 0 leaves only 16.dp.
        params.bottomMargin = 16.dp + bottomInset
        params.marginStart = 44.dp
        params.marginEnd = 44.dp
        binding.banner.container.layoutParams = params
    }

    override fun onBottomInsetChanged(bottomInset: Int) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
    }

    override fun onStart() {
        super.onStart()
        try {
            // The check avoids registering twice, which EventBus rejects with an exception; any
            // EventBusException is only printed.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: EventBusException) {
            e.printStackTrace()
        }

    }

    override fun onStop() {
        super.onStop()
        // Unregisters only when registered, so onStop also works after a registration that failed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
