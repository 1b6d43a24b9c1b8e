/*
 * Builds the home screen on top of a base activity. setupViews puts a HomeAdapter in the top list
 * and a PurchaseAdapter in the bottom list, asks for notification permission, loads a native ad
 * and warns when offline. Deck data reaches the screen by two paths: the view model's decks
 * LiveData, and a deck returned through onActivityResult, which is put at the front of the
 * adapter's freeCategories and saved through the view model. While the activity is started,
 * EventBus sends ModelSuggest and MyDecks events to onMessageEvent on the main thread. A popup
 * that cannot be shown is stored in pendingAction and run on the next onResume.
 */
package com.example.appgame.view.activity

import analytics.AnalyticsLogger
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import binding.DownloadDiablogBinding
import app.binding.ShimmerListBinding
import app.bootstrap.HomeActivityBase
import app.bootstrap.HomeBannerLambda
import app.bootstrap.HomeClickHandler
import bootstrap.HomePendingAction
import app.bootstrap.StartupTask
import callback.PermissionResultCallback
import com.example.appgame.MyAppApplication
import com.example.appgame.R
import com.example.appgame.data.local.HomePageModel
import com.example.appgame.data.local.ModelSuggest
import com.example.appgame.data.local.MyDecks
import com.example.appgame.viewmodel.DownLoadFileViewModel
import com.example.appgame.viewmodel.HomePageViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.showToast
import app.selratra.HomeAdapter
import app.selratra.PurchaseAdapter
import app.headsup.di.ButtonClickListener
import network.NetworkStatus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.ShowPopupAction
import review.ClickDismissListener
import review.setOnClick
import app.settings.SuggestFragment

class HomeActivity : HomeActivityBase<ShimmerListBinding>() {


    /**
     * Set when a ModelSuggest event arrives while the fragment manager is destroyed or has saved
     * its state; onResume invokes it and then clears it, so it runs at most once.
     */
    private var pendingAction: HomePendingAction? = null

    /**
     * Null until setupViews creates it; onActivityResult and onMessageEvent change its
     * freeCategories list in place, so each use goes through a safe call.
     */
    var homeAdapter: HomeAdapter? = null
    private var modelSuggestAdapter: PurchaseAdapter? = null

    private val homeViewModel: HomePageViewModel by viewModels()
    private val downloadViewModel: DownLoadFileViewModel by viewModels()

    var homePageModel: HomePageModel? = null
    /**
     * Created as a property initializer because registerForActivityResult must be called before
     * the activity is started; setupViews launches it on API 33 and above.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(7))

    override fun inflateBinding(): ShimmerListBinding {
        return ShimmerListBinding.inflate(layoutInflater)
    }

    override fun loadHomeData() {
        homeViewModel.loadHomeData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("TAG555", "onActivityResult: $resultCode $requestCode")
        // Only handled for request code 909 with result code 910 and a MyDecks parcel under
        // MODEL_RESULT; any other result, or a missing bundle or parcel, is ignored without any
        // message.
        if (requestCode == 909 && resultCode == 910) {
            val bundle = data?.getBundleExtra("BUNDLE_PUT_EXTRA")
            bundle?.getParcelable<MyDecks>("MODEL_RESULT")?.let {
                //insert to db
                Log.d("TAG555", "onActivityResult: $bundle")
                // getBoolean returns false when DECK_VIP_RESULT is absent, so such bundles take
                // the else branch.
                if (bundle.getBoolean("DECK_VIP_RESULT")){
                    homeAdapter?.let { a->
                        val listCustomCategories =  a.freeCategories
                        // Puts the new deck at the front of the adapter's own list and redraws
                        // every row with notifyDataSetChanged.
                        listCustomCategories.add(0,it)
                        a.notifyDataSetChanged()
                    }

                    homeViewModel.insertHomeDeck(it)
                }
                else{
                    homeAdapter?.let { a->
                        val listCustomCategories =  a.freeCategories
                        // Keeps decks that are not custom and custom decks that have a url; a null
                        // isCustom also drops the deck. Example: [A(custom false), B(custom true,
                        // url null), C(custom true, url set)] with new deck N gives [N, A, C].
                        val listItemLayoutFalse= arrayListOf<MyDecks>()
                        if (listCustomCategories.size>0){
                            for(item in listCustomCategories){
                                if (item.isCustom==false || (item.isCustom==true && item.url!=null)){
                                    listItemLayoutFalse.add(item)
                                }
                            }
                        }
                        // The filtered copy is written back into the same list object, so
                        // freeCategories and the submitted list stay one instance.
                        listCustomCategories.clear()
                        listItemLayoutFalse.add(0,it)
                        listCustomCategories.addAll(listItemLayoutFalse)
                        a.adapters.value.submitDecks(listCustomCategories)
                    }
                    // Both branches update the screen first and then save the deck.
                    homeViewModel.insertHomeDeck(it)
                }

                //show dialog

                val dialogView = LayoutInflater.from(this).inflate(R.layout.download_diablog, null, false)
                val bindingDialog: DownloadDiablogBinding =
                    DownloadDiablogBinding.bind(dialogView)

                val displayMetrics = resources.displayMetrics
                val screenWidth = displayMetrics.widthPixels
                // For example, a screen 1080 px wide gives a dialog 918 px wide.
                val dialogWidth = (screenWidth * 0.85).toInt() // 85% chiều rộng màn
                val dialog = MaterialAlertDialogBuilder(this)
                    .setView(dialogView)
                    .setCancelable(false)
                    .create()

                // The window exists only after create(); the transparent background lets the
                // layout draw its own, and the height wraps the content.
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
                // Gán dữ liệu
                val text = getString(R.string.quick_topic_ready)
                bindingDialog.layoutContent.tvContentButton.let { textView->
                    textView.text =text
                    textView.setTextColor(resources.getColor(R.color.red))
                }
                bindingDialog.layoutContent.image.setImageResource(R.drawable.image_download_diablog)


                // This is the only click handler attached, and setCancelable(false) stops taps on
                // Back or outside the dialog from closing it.
                bindingDialog.layoutContent.tvContentButton.setOnClick(ClickDismissListener(dialog, 0))

                dialog.show()
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("TAG333", "onDestroy: ")
        // Checked first so nothing is done when registration in onStart failed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    override fun onPause() {
        super.onPause()
        Log.d("TAG333", "onPause: homeActivity ")
        // The shared player is muted instead of stopped; onResume calls start() and sets the
        // volume again.
        MyAppApplication.backgroundMusic?.setVolume(0f, 0f)
    }


    override fun onResume() {
        super.onResume()
        MyAppApplication.backgroundMusic?.start()
        // The preference is compared with == true, so a null value counts as music off.
        if (preferences.isMusicEnabled() == true) {
            MyAppApplication.backgroundMusic?.setVolume((1f), (1f))
        } else {
            MyAppApplication.backgroundMusic?.setVolume((0f), (0f))
        }
        // Runs a popup that was held back while state was saved, then clears it so it is not
        // repeated.
        pendingAction?.invoke()
        pendingAction = null
    }


    /**
     * Takes every posted event as Any on the main thread, so adapter lists can be changed here
     * directly; only ModelSuggest and MyDecks payloads do anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: Any?) {
        if (data is ModelSuggest) {

            Log.d("TAG333", "onMessageEvent: show popup")
            // Showing a dialog fragment after state is saved would throw, so the event becomes a
            // pendingAction for the next onResume.
            if ((supportFragmentManager?.isDestroyed == true || supportFragmentManager?.isStateSaved == true)) {
                pendingAction = HomePendingAction(this, 2)
            } else {
                showPopup()
            }

        } else if (data is MyDecks) {

            // The deck is saved through the view model first, then the list on screen is patched.
            homeViewModel.updateDeck(data)
            val listCustomCategories = homeAdapter?.freeCategories
            listCustomCategories?.let { listCustom ->
                val ketQua = listCustom.findLast {
                    it._id == data._id
                }
                ketQua?.let { item ->
                    val index = listCustom.indexOf(item)
                    Log.d("TAG789", "updateItem: $index")
                    // The element is replaced in place and the same list is sent again through
                    // submitDecks.
                    listCustom[index] = data
                    homeAdapter?.adapters?.value?.submitDecks(listCustom)
                }

            }

        }

    }

    override fun onStart() {
        super.onStart()
        // A failed registration is only printed; the screen then gets no events.
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: EventBusException) {
            e.printStackTrace()
        }

    }


    override fun observeData() {
        // The observer is tied to this activity's lifecycle, so updates stop after it is
        // destroyed.
        homeViewModel.decks.observe(this, Observer(HomeClickHandler(this, 6)))
    }


    override fun setupViews() {
        AnalyticsLogger.logEvent(this, "Home_shown", null)
        prepareScreen()
        // Ten callbacks are passed by position, so their order must match HomeAdapter's
        // constructor.
        homeAdapter = HomeAdapter(
            HomeClickHandler(this, 7),
            HomeClickHandler(this, 8),
            HomeBannerLambda(0),
            HomeClickHandler(this, 0),
            HomePendingAction(this, 0),
            HomePendingAction(this, 1),
            StartupTask(1),
            HomeClickHandler(this, 1),
            StartupTask(2),
            HomeClickHandler(this, 2),
        )
        with(binding) {
            topList.adapter = homeAdapter
            // Keeps up to four off-screen row views ready for reuse.
            topList.setItemViewCacheSize(4)
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that, nothing is
        // asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    // Notifications are already allowed.

                }

                // When a rationale should be shown, only a log line is written and no request is
                // made.
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    Log.d("TAG888", "askNotificationPermission: ")
                }

                else -> {
                    // Directly ask for the permission
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }

        loadNativeAd(binding.cluNative, "native_banner", null)

        // Being offline only shows a toast; setup carries on.
        if (!NetworkStatus(this).isConnected()) {
            showToast(this, getString(R.string.no_internet_connection))

        }
        binding.let { viewBinding ->
            modelSuggestAdapter = PurchaseAdapter()
            viewBinding.bottomList.adapter = modelSuggestAdapter
        }

    }

    fun showPopup() {
        val callback = ShowPopupAction(this, 5)
        Log.d(
            "TAG999",
            "show: ${supportFragmentManager?.isDestroyed} ${supportFragmentManager?.isStateSaved}"
        )
        // Same guard as in onMessageEvent, but a direct call simply does nothing when state is
        // saved and is not held back for later.
        if (supportFragmentManager?.isDestroyed != true && supportFragmentManager?.isStateSaved != true) {
            SuggestFragment().also { dialog ->
                dialog.callback = callback  // Gắn Lambda vào Fragment
                dialog.show(supportFragmentManager, null)
            }
        }
    }

    override fun getScreenName(): String {
        return "Home_Screen"
    }

    override fun setupClickListeners() {
        with(binding) {
            imgHowToUse.setOnClick(HomeClickHandler(this@HomeActivity, 3))
            imgSetting.setOnClick(HomeClickHandler(this@HomeActivity, 4))
            tvSearch.setOnClick(HomeClickHandler(this@HomeActivity, 5))
            tvExplore.setOnClick(ButtonClickListener(this, 2))
        }

    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

}
