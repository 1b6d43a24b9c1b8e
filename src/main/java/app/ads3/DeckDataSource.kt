/*
 * Loads interstitials by placement. loadInterstitial turns a placement into its ad unit key
 * through the lazily built PreferencesStore, takes that key's first unit, builds the AdMob or ADX
 * adapter its network names and loads with an AdCallbackForwarder for that key. load and
 * loadBackupInterstitial take the same path.
 */
package app.ads3

import adapters.InterstitialAdapter
import ads.InterstitialAdManager
import ads2.AdManagerInterstitialAdapter
import adutils.getAdUnits
import android.app.Activity
import android.content.Context
import android.util.Log
import app.bootstrap.DeckInvokeAction
import callbacks.AdCallback
import com.cem.admodule.data.AdUnitItem
import com.cem.admodule.enums.AdNetwork

/**
 * The interstitial manager: loads the interstitial of each placement through its network's adapter
 * and keeps the loaded ones by ad unit key until they are shown.
 */
class DeckDataSource(val context: Context) {
    companion object {
        const val TAG = "InterstitialManager"
        val tag: String = TAG
        val factory = ManagerFactory()
        var instance: DeckDataSource? = null
    }

    /**
     * Built on first use by DeckInvokeAction with kind 6; state() casts it to PreferencesStore at
     * each call.
     */
    private val store: Lazy<Any?> = lazy(DeckInvokeAction(this, 6))

    /** Loaded ads by ad unit key (the placement's adsUnit, or the placement key). */
    val interstitials: MutableMap<String?, Any?> = HashMap()
    val loadedAds: MutableMap<String?, Any?>
        get() = interstitials

    var lastShown = 0L
    /**
     * lastShowTime reads and writes lastShown under another name.
     */
    var lastShowTime: Long
        get() = lastShown
        set(value) {
            lastShown = value
        }

    var isShowing = false
    var isReady = false

    /**
     * A new AdState per call reads the settings as they are now.
     */
    fun state(): AdState = AdState(store.value as PreferencesStore)

    /**
     * Starts loading the placement's ad; listener hears the result. Nothing happens without a
     * config, an activity or an ad unit of a known network.
     */
    fun loadInterstitial(activity: Activity?, placementKey: String?, listener: AdCallback?) {
        val manager = state().manager() ?: return
        // A placement without adsUnit falls back to its own key: placement "inter_play" with no
        // adsUnit looks up units under "inter_play".
        val unitKey = manager.placementList?.get(placementKey)?.adsUnit ?: placementKey
        val units = getAdUnits(manager, unitKey)
        // Only the first unit is loaded; there is no fallback to later units.
        val unit = if (units == null) null else units.toList().firstOrNull()
        // Returns with no listener call when the activity, key or unit id is missing.
        if (activity == null || unitKey == null || unit?.adUnit == null) return
        val adapter: InterstitialAdapter = when (AdNetwork.findNetworkByName(unit.adNetwork)) {
            AdNetwork.ADMOB -> InterstitialAdManager(unit.adUnit)
            AdNetwork.ADX -> AdManagerInterstitialAdapter(unit.adUnit)
            else -> {
                // Other networks are logged and dropped, and the listener is not told.
                Log.d(TAG, "no interstitial adapter for ${unit.adNetwork}")
                return
            }
        }
        // The forwarder is given unitKey, the key interstitials is keyed by, not the placement
        // key.
        adapter.load(activity, AdCallbackForwarder(this, unitKey, listener))
    }

    fun load(activity: Activity?, placementKey: String?, callback: AdCallback) =
        loadInterstitial(activity, placementKey, callback)

    fun loadBackupInterstitial(activity: Activity, placementKey: String, listener: AdCallback?) =
        loadInterstitial(activity, placementKey, listener)
}
