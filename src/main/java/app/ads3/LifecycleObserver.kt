/*
 * Ties the app-open ad to the app lifecycle. onStart shows the ad kept under OPEN_KEY or, with
 * none kept, starts a load, and a dismissed ad is dropped so the next start loads a fresh one.
 * loadOpenAd finds the unit in the config, picks the MAX, ADX or default manager by network and
 * loads through an AdCallbackForwarder keyed by OPEN_KEY.
 */
package app.ads3

import adapters.AdLoadListener
import adapters.InterstitialCallback
import adapters.LoadedAd
import adcore.AdLoader
import ads.AppOpenAdManager
import ads2.SessionState
import adutils.findPlacement
import adutils.getAdUnits
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.ConfigState
import com.cem.admodule.enums.AdNetwork
import com.example.appgame.MyAppApplication

/**
 * The app-open ad: keeps one loaded ad of the network the config names and shows it each time the
 * app comes to the foreground (each network's manager skips its excluded screens).
 */
class LifecycleObserver(val app: MyAppApplication) : DefaultLifecycleObserver {
    companion object {
        const val APP_OPEN_TAG = "AppOpenManager"
        const val TAG = APP_OPEN_TAG
        val tag: String = TAG
        const val OPEN_KEY = "open_ads"
        var instance: LifecycleObserver? = null

        /**
         * The instance comes from AdController's factory, so the context's application must be a
         * MyAppApplication or the cast throws.
         */
        fun getInstance(context: Context): LifecycleObserver =
            AdController.factory.initialize(context.applicationContext as MyAppApplication)
    }

    /** The loaded app-open ad, under OPEN_KEY. */
    val cache: MutableMap<String, LoadedAd?> = HashMap()
    val onOpenAdLoaded: MutableMap<String, LoadedAd?>
        get() = cache

    /**
     * Each of these getters asks its network's factory on every read; this class keeps no field
     * for them.
     */
    val foregroundHandler: AppOpenAdManager
        get() = AppOpenAdManager.factory.init(app) as AppOpenAdManager
    val eventHandler: ConfigState
        get() = ConfigState.factory.init(app) as ConfigState
    val stateHandler: SessionState
        get() = SessionState.factory.init(app) as SessionState

    override fun onStart(owner: LifecycleOwner) {
        val ad = cache[OPEN_KEY]
        if (ad == null) {
            // A start with nothing kept only loads; the ad shows on a later start, not this one.
            loadOpenAd {}
            return
        }
        ad.showAdIfAvailable(object : InterstitialCallback {
            override fun onAdDismissed(network: AdNetwork) {
                // Dropping the ad on dismissal makes the next onStart load a new one instead of
                // showing this one again.
                cache.remove(OPEN_KEY)
            }

            // A failed show leaves the ad kept, so the next start tries it again.
            override fun onAdFailedToShow(message: String) {}
        })
    }

    /** Loads the app-open ad unless one is kept, ads are off or the config has none; then callback runs. */
    fun loadOpenAd(callback: () -> Unit) {
        val settings = PreferencesStore.getSettingsStore(app)
        val manager = settings.getAdManager()
        // The open placement's adsUnit names the unit key, with OPEN_KEY as the fallback, and only
        // the first unit is used.
        val unit = if (manager == null) null else
            getAdUnits(manager, findPlacement(manager, OPEN_KEY)?.adsUnit ?: OPEN_KEY)?.firstOrNull()
        val unitId = unit?.adUnit
        // callback still runs in each skip case, so a caller waiting on it goes on.
        if (cache[OPEN_KEY] != null || unitId == null || !settings.isAdsEnabled()) {
            callback()
            return
        }
        // AppLovin uses ConfigState and ADX uses SessionState; every other network, an unknown one
        // included, goes to AppOpenAdManager.
        val loader: AdLoader = when (AdNetwork.findNetworkByName(unit.adNetwork)) {
            AdNetwork.APPLOVIN -> eventHandler
            AdNetwork.ADX -> stateHandler
            else -> foregroundHandler
        }
        loader.loadAd(unitId, AdCallbackForwarder(this, OPEN_KEY, object : AdLoadListener {
            // Success and failure each run callback; the forwarder is given OPEN_KEY, the key
            // cache uses.
            override fun onAdLoaded(ad: AdLoader) = callback()

            override fun onAdError(error: NullPointerException) = callback()
        }))
    }
}
