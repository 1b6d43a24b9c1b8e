/*
 * Shows one deck and lets the user adjust it: the deck comes from the intent, is handed to the
 * view model by id, and is redrawn by updateDeckView whenever the view model emits it or a result
 * returns an edited copy. The deck field and the binding, always cast to DetailNativeAdBinding,
 * are the shared state used by every hook this class overrides from DetailsDeckActivityBase. The
 * screen registers with EventBus in onStart and unregisters in onDestroy. Background music is
 * muted in onPause and restored from the sound setting in onResume. The camera toggle funnels both
 * permission paths into one callback, cameraAnswer.
 */
package com.example.appgame.view.activity

import app.binding.DetailNativeAdBinding
import app.bootstrap.ClickHandler
import app.bootstrap.DeckTimeAdjuster
import app.bootstrap.DetailsActionCallback
import app.bootstrap.DetailsClickHandler
import app.bootstrap.DetailsDeckActivityBase
import app.bootstrap.LiveDataObserverAdapter
import app.review.gone
import app.review.hide
import app.review.setOnClick
import app.review.show
import app.settings.CameraPermissionFragment
import app.ads3.AdController
import analytics.AnalyticsLogger
import app.image.ImageLoader
import app.util.MapUtils
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.example.appgame.MyAppApplication
import com.example.appgame.R
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.ScrollBannerModel
import com.example.appgame.viewmodel.DetailViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.TextHelpers

class DetailsDeckActivity : DetailsDeckActivityBase() {
    companion object {
        const val INITIAL_STATE: Int = 0
    }

    /**
     * Deck on screen; while it is null, updateDeckView draws nothing and analytics reports the
     * name "Default".
     */
    @JvmField
    var deck: MyDecks? = null
    val viewModel: DetailViewModel by viewModels()
    /**
     * Replaced in loadIntentData by the stored card limit, which also falls back to 60 when none
     * is stored.
     */
    override var cardLimit: Int = 60 // giá trị mặc định

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("TAG555", "onActivityResult DetailActivity: $resultCode $requestCode")
        // Only request 909 answered with result code 910 carries an edited deck. It replaces the
        // current one, is redrawn, and is posted sticky so subscribers that register later still
        // receive it.
        if (requestCode == 909 && resultCode == 910) {
            val bundle = data?.getBundleExtra("BUNDLE_PUT_EXTRA")
            bundle?.getParcelable<MyDecks>("MODEL_RESULT")?.let {
                deck = it
                updateDeckView()
                Log.d("TAG789", "aaaaaaaaaaa: $it")
                EventBus.getDefault().postSticky(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops this screen's ad config under "Detail_Deck", the same key getScreenName returns.
        val adCache = AdController.getInstance(this).adCache
        adCache.configs.remove("Detail_Deck")
        // Guarded so a screen whose registration failed in onStart is not unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // The shared player is muted rather than stopped, so onResume can bring the volume back.
        MyAppApplication.backgroundMusic?.setVolume(0.0f, 0.0f)
    }

    override fun onResume() {
        super.onResume()
        // Comparing with true treats a null sound setting as off.
        if (settingsStore().isSoundOn() == true) {
            MyAppApplication.backgroundMusic?.setVolume(1.0f, 1.0f)
        } else {
            MyAppApplication.backgroundMusic?.setVolume(0.0f, 0.0f)
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus register throws EventBusException when the class has no subscriber methods; the
        // catch prints it and lets the screen carry on.
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: EventBusException) {
            e.printStackTrace()
        }
    }

    override fun observeViewModel() {
        // Null emissions, and the empty deck the data source gives offline, are ignored, so the
        // last known deck stays on screen.
        viewModel.deckLiveData.observe(this, Observer { deck ->
            deck?.takeIf { it._id != null }?.let {
                this.deck = it
                updateDeckView()
            }
        })
        // The heart icons follow whether the deck is stored among my decks.
        viewModel.deskExists.observe(this, LiveDataObserverAdapter(DetailsClickHandler(this, 0)))
        // Runs on the IO dispatcher with the current deck id, which is null when the intent
        // carried no deck.
        lifecycleScope.launch(Dispatchers.IO) { viewModel.refreshDeskState(deck?._id) }
    }

    override fun loadIntentData() {
        // Load deck nếu có và nạp vào ViewModel
        intent?.getParcelableExtra<MyDecks>("MY_DECKS")?.let {
            deck = it
            Log.d("TAG789", "getData: $deck")
            viewModel.loadDeck(it._id)
        }
        intent?.getParcelableExtra<ScrollBannerModel>("MY_BANNER_DECK")
        cardLimit = settingsStore().getCardLimit() ?: 60
    }


    override fun inflateBinding(): ViewBinding {
        return DetailNativeAdBinding.inflate(layoutInflater)
    }

    override fun initView() {
        Log.d("TAG333", "onInitView: DetailDeck ")
        // Example: a deck named "Classic" logs Deck_shown with DECK = "Classic".
        val name = deck?.name ?: "Default"
        val bundle = MapUtils.map("DECK" to name)
        AnalyticsLogger.logEvent(this, "Deck_shown", bundle)
        refreshCardCount()
        // Example: a limit of 30 starts the minus button disabled at half opacity, while 31 leaves
        // it enabled.
        if (cardLimit <= 30) {
            (binding as DetailNativeAdBinding).btnMinus.apply {
                isEnabled = false
                alpha = 0.5f
            }
        }
        // Uses the raw stored limit, not the 60 fallback, so with nothing stored the play time
        // text keeps its layout value.
        val remoteLimit = settingsStore().getCardLimit()
        if (remoteLimit != null) {
            (binding as DetailNativeAdBinding).callToActionText.text =
                TextHelpers.formatPlayTime(remoteLimit)
        }
        updateDeckView()
        tryShowNativeAd(
            (binding as DetailNativeAdBinding).cluNative,
            "native_desk_media",
            null
        )

        (binding as DetailNativeAdBinding).adLayout.bannerImage.setImageResource(R.drawable.sample_banner)
        // With camera permission already granted, the camera icon shows the stored camera setting.
        // Otherwise the unselected camera icon is shown.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            DetailsActionCallback(this, 1).invoke()
        } else {
            (binding as DetailNativeAdBinding).imgCameraUnselected.show()
            (binding as DetailNativeAdBinding).imgCameraSelected.gone()
        }

        val preferenceStore = settingsStore().getPrefs()
        // The flag is false on the first visit, so the hand hint stays visible and the flag is
        // saved. On every later visit the hand is hidden.
        val isUserFirstEnter =
            preferenceStore.mmkv?.getBoolean("FIRST_SHOW_INTRO", false) == true
        if (isUserFirstEnter) {
            (binding as DetailNativeAdBinding).imgHand.gone()
        } else {
            settingsStore().getPrefs().mmkv?.putBoolean("FIRST_SHOW_INTRO", true)
        }

        (binding as DetailNativeAdBinding).scrollView.post {}
    }

    override fun bindListeners() {
        (binding as DetailNativeAdBinding).btnBack.setOnClick {
            // A null interstitial setting counts as disabled. Both paths finish with RESULT_OK.
            if (settingsStore().interstitialEnabled == true) {
                showBackInterstitialAd {
                    this.finishWithResult(RESULT_OK)
                }
            } else {
                finishWithResult(RESULT_OK)
            }
        }

        (binding as DetailNativeAdBinding).adLayout.tvContentButton.setOnClick(DetailsClickHandler(this, 4))

        (binding as DetailNativeAdBinding).btnMinus.setOnClick(DeckTimeAdjuster(this, binding as DetailNativeAdBinding, 0))

        (binding as DetailNativeAdBinding).btnAdd.setOnClick(DeckTimeAdjuster(this, binding as DetailNativeAdBinding, 1))

        (binding as DetailNativeAdBinding).imgCameraUnselected.setOnClick {
            // Without the permission the camera prompt asks for it, and its answer sets the toggle.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The fragment's answer goes to cameraAnswer, the same callback the permission
                // launcher uses.
                CameraPermissionFragment().apply { callback = CameraPermissionFragment.Callback(cameraAnswer::onActivityResult) }
                    .show(supportFragmentManager, "CAMERA")
            } else {
                (binding as DetailNativeAdBinding).imgCameraUnselected.hide()
                cameraPermission.launch(Manifest.permission.CAMERA)
            }
        }

        (binding as DetailNativeAdBinding).imgCameraSelected.setOnClickListener {
            // Tapping the selected icon clears the camera setting and then re-runs the callback
            // used after a grant.
            settingsStore().getPrefs().mmkv?.putBoolean("PERMISSION_CAMERA", false)
            DetailsActionCallback(this, 1).invoke()
        }

        (binding as DetailNativeAdBinding).imgFavourite.setOnClick(DetailsClickHandler(this, 1))

        (binding as DetailNativeAdBinding).imgUnFavourite.setOnClick(DetailsClickHandler(this, 1))

        (binding as DetailNativeAdBinding).imgEdit.setOnClick(DetailsClickHandler(this, 2))

        // requireViewById throws if the layout has no imgDelete, rather than returning null.
        ViewCompat.requireViewById<View>(binding.root, R.id.imgDelete).setOnClickListener(ClickHandler(this, 1))
    }

    /** The camera toggle: once the permission is held, the game films itself (the camera setting). */
    private val cameraAnswer = ActivityResultCallback<Boolean> { granted ->
        if (granted) {
            logEvent("Deck_click_camera")
            settingsStore().getPrefs().mmkv?.putBoolean("PERMISSION_CAMERA", true)
            DetailsActionCallback(this, 1).invoke()
        } else {
            (binding as DetailNativeAdBinding).imgCameraUnselected.show()
        }
    }
    /**
     * The launcher is registered in a property initializer, so registration happens during
     * construction, as registerForActivityResult requires. cameraAnswer must be declared above it,
     * because initializers run in order and an earlier launcher would receive a null callback.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), cameraAnswer)

    override fun getScreenName(): String {
        // The same key identifies this screen's entry in the ad cache that onDestroy removes.
        return "Detail_Deck"
    }

    fun updateDeckView() {
        deck?.let { currentDeck ->

            if (currentDeck.isCustom == false) {
                ImageLoader.loadWithBanner(
                    this, currentDeck.url, currentDeck.banner, (binding as DetailNativeAdBinding).imgDeck
                )
                ImageLoader.loadWithBanner(
                    this, currentDeck.url, currentDeck.banner, (binding as DetailNativeAdBinding).imgBackground
                )
            } else {
                ImageLoader.loadImage(
                    this,
                    currentDeck.url,
                    (binding as DetailNativeAdBinding).imgDeck
                )
                ImageLoader.loadImage(
                    this,
                    currentDeck.url,
                    (binding as DetailNativeAdBinding).imgBackground
                )
                (binding as DetailNativeAdBinding).imgFavourite.hide()
                (binding as DetailNativeAdBinding).imgUnFavourite.hide()
                (binding as DetailNativeAdBinding).imgEdit.show()
                ViewCompat.requireViewById<View>(binding.root, R.id.imgDelete).show()
            }

            (binding as DetailNativeAdBinding).bodyText.text = currentDeck.name
            (binding as DetailNativeAdBinding).titleText.text = currentDeck.info
        }
    }
}
