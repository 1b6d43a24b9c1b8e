/*
 * Runs the start screen. It prepares stored settings, records the first day the app was opened,
 * starts an 8-second splash countdown and launches a startup ads coroutine. loadData launches a
 * second coroutine on the io dispatcher. handleFirstOpen reads the IS_FIRST_OPEN flag. When the
 * flag is not yet true, it turns the splash into a language picker and sets the flag. Otherwise it
 * opens HomeActivity and closes this screen. The views are reached through the
 * LottieLoadingBinding that inflateBinding builds.
 */
package com.example.appgame.view.activity

import app.selratra.LanguageAdapter
import app.ads3.ConsentManager
import analytics.AnalyticsLogger
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.cem.admodule.manager.CustomNativeView
import com.example.appgame.R
import com.example.appgame.data.model.Languages
import common.MapUtils
import app.coroutine.context.CoroutineDispatchers
import app.coroutine.context.CoroutineLauncher
import app.binding.BannerItemBinding
import app.binding.LottieLoadingBinding
import extensions.ViewExtensions
import java.util.concurrent.atomic.AtomicBoolean
import app.bootstrap.StartViewActivityBase
import app.bootstrap.LanguageSelectHandler
import app.bootstrap.LoadSdkKeysCoroutine
import ui.SplashCountDownTimer
import app.bootstrap.StartupAdsCoroutine
import user.DeskParams
import app.review.LanguageList
import utils.ViewUtils
import header.HeaderBinding
import app.util.TextHelpers

class StartViewActivity : StartViewActivityBase() {
    var presenter: ConsentManager? = null
    var splashTimer: CountDownTimer? = null
    var languageAdapter: LanguageAdapter? = null
    val navigated = AtomicBoolean(false)
    /**
     * In milliseconds, converted to Long when the timer is created.
     */
    val splashDelayMillis = 8_000
    var startStep: Int = 1
    /**
     * Its code "en" is what handleFirstOpen looks for to preselect a row in the language list.
     */
    var defaultLanguage: Languages = Languages(R.drawable.usa, "English", "en")

    override fun getScreenName() = "START_VIEW"

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the countdown so its tick and finish callbacks do not run after the
        // activity is destroyed.
        splashTimer?.cancel()
    }

    override fun initViews() {
        showLoading()
        // Settings are initialised before their mmkv store is read below.
        adController().settings.init()
        val controller = adController()
        val currTime = System.currentTimeMillis()
        val settings = controller.settings
        // Remember the first day the app was opened
        if ((settings.mmkv?.getLong("DAY_DOWN_APP", 0L) ?: 0L) < 1L) {
            settings.mmkv?.putLong("DAY_DOWN_APP", currTime)
        }
        // start() returns the timer itself, so splashTimer holds the running instance that
        // onDestroy cancels.
        splashTimer = SplashCountDownTimer(this, splashDelayMillis.toLong()).start()
        AnalyticsLogger.logEvent(this, "splash_shown", MapUtils.mapOf("USER_ID" to DeskParams.userId()))
        // lifecycleScope is passed in, tying this coroutine to the activity's lifecycle.
        CoroutineLauncher.launch(lifecycleScope, null, 0, StartupAdsCoroutine(this, null), 3)
    }

    fun loadData() {
        // Unlike the ads coroutine in initViews, this one is given the io dispatcher.
        CoroutineLauncher.launch(lifecycleScope, CoroutineDispatchers.io, 0, LoadSdkKeysCoroutine(this, null), 2)
    }

    fun handleFirstOpen() {
        val firstOpened = adController().settings.mmkv?.getBoolean("IS_FIRST_OPEN", false)
        // A stored false or a null result (mmkv missing) both count as a first open. Only a stored
        // true leads to the else branch. With mmkv null the flag write below is also skipped, so
        // the picker would appear on every launch.
        if (firstOpened?.not() ?: true) {
            // First launch: swap the splash views for the language picker
            val startBinding = binding as LottieLoadingBinding
            // The splash animation, progress bar and texts are hidden and the header is removed,
            // leaving the language panel as the visible content.
            ViewExtensions.gone(startBinding.btnMui)
            ViewExtensions.gone(startBinding.progress)
            ViewExtensions.gone(startBinding.tvCharades)
            ViewExtensions.gone(startBinding.tvWait)
            ViewExtensions.visible(startBinding.ctlLanguage)
            ViewExtensions.gone(startBinding.headerLayout.root)
            languageAdapter = LanguageAdapter(LanguageSelectHandler(this, 1))
            (binding as LottieLoadingBinding).itemList.adapter = languageAdapter
            languageAdapter?.run {
                val listLang = LanguageList.languages
                // Clearing before adding keeps repeated calls from duplicating languages.
                this.languages.clear()
                this.languages.addAll(listLang)
                // selectedPosition only changes when the default language's code is found. A
                // result of -1 leaves it as it was.
                val index = this.languages.indexOfFirst { it.code == defaultLanguage.code }
                if (index >= 0) this.selectedPosition = index
                // The list was changed directly rather than through the adapter, so a full refresh
                // is needed for the rows to appear.
                this.notifyDataSetChanged()
            }

            showNativeAd((binding as LottieLoadingBinding).cluNative, "native_language", null)

            (binding as LottieLoadingBinding).includedLayout.imageView.setImageResource(R.drawable.contry_one)
            ((binding as LottieLoadingBinding).includedLayout.tvContentButton as AppCompatButton).text =
                getString(R.string.start)
            val tvContentButton = (binding as LottieLoadingBinding).includedLayout.tvContentButton as AppCompatButton
            // The Start button in the included layout is wired to the language handler.
            ViewUtils.setOnClick(tvContentButton, LanguageSelectHandler(this, 0))
            // The flag is written as soon as the picker is shown, before any language is chosen.
            // Leaving the app at this point still sends the next launch straight to HomeActivity.
            adController().settings.mmkv?.putBoolean("IS_FIRST_OPEN", true)
            AnalyticsLogger.logEvent(
                this,
                "OPEN_FIRST",
                MapUtils.mapOf("TIME" to TextHelpers.formatDate(System.currentTimeMillis()))
            )
        } else {
            startActivity(Intent(this@StartViewActivity, HomeActivity::class.java))
            // finish removes this screen, so Back from HomeActivity does not return to the splash.
            finish()
        }
    }

    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_start_view, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.barHeader
        val headerView = ViewBindings.findChildViewById<View>(view, R.id.barHeader)
        if (headerView != null) {
            // The header child must be a LinearLayoutCompat, or the cast throws ClassCastException
            // instead of the missing-view error.
            val headerLayout = HeaderBinding(headerView as LinearLayoutCompat, 10)
            missingId = R.id.btnBanner
            val includedView = ViewBindings.findChildViewById<View>(view, R.id.btnBanner)
            if (includedView != null) {
                val includedLayout = BannerItemBinding.bind(includedView)
                missingId = R.id.btnMui
                val btnMui = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.btnMui)
                if (btnMui != null) {
                    missingId = R.id.cluNative
                    val cluNative = ViewBindings.findChildViewById<CustomNativeView>(view, R.id.cluNative)
                    if (cluNative != null) {
                        missingId = R.id.ctlLanguage
                        val ctlLanguage = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.ctlLanguage)
                        if (ctlLanguage != null) {
                            val root = view as ConstraintLayout
                            missingId = R.id.progress
                            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
                            if (progress != null) {
                                missingId = R.id.rcvLanguage
                                val itemList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcvLanguage)
                                if (itemList != null) {
                                    missingId = R.id.tvCharades
                                    val tvCharades = ViewBindings.findChildViewById<TextView>(view, R.id.tvCharades)
                                    if (tvCharades != null) {
                                        missingId = R.id.tvTitle
                                        // tvTitle must be present, yet it is not kept in the
                                        // binding.
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle) != null) {
                                            missingId = R.id.tvWait
                                            val tvWait = ViewBindings.findChildViewById<TextView>(view, R.id.tvWait)
                                            if (tvWait != null) {
                                                return LottieLoadingBinding(
                                                    root,
                                                    headerLayout,
                                                    includedLayout,
                                                    btnMui,
                                                    cluNative,
                                                    ctlLanguage,
                                                    progress,
                                                    itemList,
                                                    tvCharades,
                                                    tvWait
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
        // Reports the first lookup that failed. For example, if barHeader through progress are all
        // found but rcvLanguage is absent, the message names rcvLanguage.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
