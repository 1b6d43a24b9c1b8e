/*
 * Keeps one MMKV handle for settings flags and a volatile ad-config slot, which init keeps current
 * by collecting a config flow launched on the main dispatcher. Until that slot is set,
 * isAdsEnabled and showAds read false.
 */
package app.ads3

import android.content.Context
import com.cem.admodule.data.AdManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * The app's settings store (MMKV under the app's files dir) and the ad config: the remote one,
 * else the last one cached, else the bundled default.
 */
class PreferencesStore(val context: Context) {
    companion object {
        var instance: PreferencesStore? = null
        val factory = ManagerFactory()

        /**
         * Delegates to the companion's factory rather than building a store here.
         */
        fun getSettingsStore(context: Context): PreferencesStore = factory.getSettingsStore(context)

        /**
         * defaultConfig returns this constant unchanged, so it never yields null despite its
         * nullable type.
         */
        private const val DEFAULT_CONFIG = """{"adInterval":30000,"openInterval":10000,"nativeInterval":20000,
"placementList":{"inter_home":{"enable":true,"adsUnit":"inter"},"inter_start":{"enable":true,"adsUnit":"inter"},
"inter_report":{"enable":true,"adsUnit":"inter"},"inter_play":{"enable":true,"adsUnit":"inter"},"inter_backup":{"enable":true,"adsUnit":"inter_backup"},
"native_full":{"enable":true,"adsUnit":"native"},"native_search":{"enable":true,"adsUnit":"native"},
"native_small":{"enable":true,"adsUnit":"native"},"native_media":{"enable":true,"adsUnit":"native"},
"native_play_media":{"enable":true,"adsUnit":"native"},"native_onboard1":{"enable":true,"adsUnit":"native"},
"native_onboard2":{"enable":true,"adsUnit":"native"},"native_language":{"enable":true,"adsUnit":"native"},
"native_banner":{"enable":true,"adsUnit":"native"},"native_desk_media":{"enable":true,"adsUnit":"native"},
"open_ads":{"enable":true,"adsUnit":"open"}},
"adUnitList":{"inter":[{"adNetwork":"admob","adUnit":"admob-interstitial","allowReLoad":true}],
"inter_backup":[{"adNetwork":"adx","adUnit":"adx-interstitial"}],
"native":[{"adNetwork":"admob","adUnit":"admob-native"},{"adNetwork":"applovin","adUnit":"max-native"}],
"open":[{"adNetwork":"admob","adUnit":"admob-app-open"}]}}"""
    }

    /**
     * MMKV must be initialized with a context before defaultMMKV is called, hence this order
     * inside run.
     */
    val mmkv: MMKV? = run {
        MMKV.initialize(context)
        MMKV.defaultMMKV()
    }

    /**
     * Volatile so a config written on another thread is seen at once by readers such as
     * isAdsEnabled.
     */
    @Volatile
    var adManagement: AdManager? = null
    var isAllFree = false
    var isShowIntro = false
    private var started = false

    /** Starts following the remote ad config; each update is cached and parsed by ConfigCacheSuspend. */
    fun init() {
        // Repeat calls return here instead of launching another collector.
        if (started) return
        started = true
        // The scope is kept nowhere, so nothing in this class cancels the collection.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // The flow is cold, so collect is what runs the producer; the empty body leaves all
            // the work to it.
            callbackFlow(ConfigInitSuspend(this@PreferencesStore)).collect {}
        }
    }

    /**
     * Null when mmkv is null or nothing was stored under CACHE_CONFIG.
     */
    fun cachedConfig(): String? = mmkv?.getString("CACHE_CONFIG", null)

    fun defaultConfig(): String? = DEFAULT_CONFIG

    fun currentAdManagement(): AdManager? = adManagement

    fun getAdManager(): AdManager? = adManagement

    /** Ads are on once an ad config is loaded, for a user who is not VIP. */
    fun isAdsEnabled(): Boolean = adManagement != null && mmkv?.getBoolean("KEY_IS_VIP", false) != true

    /**
     * If mmkv is null, the VIP check compares null with true and counts the user as non-VIP, so a
     * loaded config alone turns ads on.
     */
    val showAds: Boolean
        get() = isAdsEnabled()

    /** Every deck is open when the remote config says all are free. */
    val unlockAll: Boolean
        get() = isAllFree
    val hasDeckAccess: Boolean
        get() = isAllFree

    /** Onboarding is shown until it has been seen once (SHOW_ONBOARDING is written then). */
    val showOnboarding: Boolean
        get() = mmkv?.getBoolean("SHOW_ONBOARDING", false) != true
}
