/*
 * Adapts the ads base screen to the hook names the deck details screen uses. createBinding casts
 * whatever inflateBinding returns to the details binding, and the default ad key is the screen
 * name. setupUi runs four hooks in a fixed order. The remaining helpers forward to settings, the
 * ads base's native ad loader, the result and finish calls, and the analytics logger.
 */
package app.bootstrap

import analytics.AnalyticsLogger
import androidx.viewbinding.ViewBinding
import app.ads3.AdController
import app.binding.DetailNativeAdBinding
import com.cem.admodule.manager.CustomNativeView
import app.util.TextHelpers

/**
 * The screen base under the deck details screen's hook names: intent data, views, listeners, then
 * observers. Its binding is the details layout's.
 */
abstract class BaseActivity : app.ads.ui.BaseActivity<DetailNativeAdBinding>() {
    abstract fun getScreenName(): String

    abstract fun inflateBinding(): ViewBinding

    open fun loadIntentData() {}

    open fun initView() {}

    open fun bindListeners() {}

    open fun observeViewModel() {}

    /** The play time in seconds the screen shows. */
    abstract var cardLimit: Int

    /**
     * Throws ClassCastException at runtime if a subclass inflates any other binding.
     */
    override fun createBinding(): DetailNativeAdBinding = inflateBinding() as DetailNativeAdBinding

    override fun getDefaultAdKey(): String = getScreenName()

    /**
     * Because of this order, initView can use what loadIntentData read, and observers start only
     * after the views and listeners are set.
     */
    override fun setupUi() {
        loadIntentData()
        initView()
        bindListeners()
        observeViewModel()
    }

    /**
     * adController and settingsStore both return the same settings object.
     */
    val adController: AdController
        get() = settings

    /** The settings store. */
    fun settingsStore(): AdController = settings

    /**
     * Writes cardLimit through formatPlayTime into the call-to-action text; nothing calls this
     * when cardLimit changes, so call it again after each change.
     */
    fun refreshCardCount() {
        binding.callToActionText.text = TextHelpers.formatPlayTime(cardLimit)
    }

    fun tryShowNativeAd(nativeView: CustomNativeView, configKey: String, fallbackAdKey: String?) =
        loadNativeAd(nativeView, configKey, fallbackAdKey)

    /** Shows the interstitial of [placementKey]; [block] runs once it is closed or none is shown. */
    fun showBackInterstitialAd(placementKey: String = "inter_back", block: () -> Unit) =
        settings.showInterstitial(this, placementKey, block)

    fun finishWithResult(resultCode: Int) {
        // setResult has to come before finish for the code to reach the caller.
        setResult(resultCode)
        finish()
    }

    /**
     * params defaults to null, so an event may be logged with no parameters.
     */
    fun logEvent(name: String, params: HashMap<String, String>? = null) = AnalyticsLogger.logEvent(this, name, params)
}
