/*
 * Gives the screens one place to reach ads and settings. A single process-wide instance is built
 * through the companion's factory. It holds lazy handles to the interstitial, native, banner and
 * settings managers, and ManagerProvider creates each of these the first time it is read.
 * showInterstitial and showNativeAd read the loaded ad config from their manager and then choose
 * to show an ad, fall back, or hide. The settings getters read MMKV values from the
 * PreferencesStore, use a default when a key is missing, and give null when there is no MMKV. The
 * many extra members are other names for the same reads.
 */
package app.ads3

import android.app.Activity
import android.content.Context
import com.example.appgame.MyAppApplication
import android.util.Log
import android.view.View
import com.cem.admodule.data.AdManager
import com.cem.admodule.data.AdUnitItem
import com.cem.admodule.data.BannerLoaded
import com.cem.admodule.data.PlacementItem
import com.cem.admodule.enums.AdNetwork
import com.cem.admodule.manager.CustomNativeView
import com.tencent.mmkv.MMKV
import adapters.InterstitialAdapter
import adutils.AdStatus
import adutils.findPlacement
import adutils.getAdUnits
import adutils.hideView
import callbacks.AdShowCallback
import listeners.InterstitialShowListener
import app.ads.loader.AdConfigLoader
import prefs.PrefsProvider
import app.ads.loader.DialogHolder
import kotlin.jvm.internal.Ref

class AdController(context: Context) {

    /**
     * ManagerProvider kind 0 returns the DeckDataSource singleton, creating it if needed. Because
     * the handle is lazy, nothing is built until .value is first read.
     */
    val interstitialAd: Lazy<Any> = lazy(ManagerProvider(context, 0))
    /**
     * adCache casts the value of this handle to AdCache.
     */
    val sessionState: Lazy<*> = lazy(PrefsProvider(8))

    init {
        lazy(PrefsProvider(9))
    }

    /**
     * Kinds 1, 2 and 3 give the DeckRepository, AdLoader2 and PreferencesStore singletons.
     */
    val nativeAd: Lazy<Any> = lazy(ManagerProvider(context, 1))
    val bannerAd: Lazy<Any> = lazy(ManagerProvider(context, 2))
    val settingsStore: Lazy<Any> = lazy(ManagerProvider(context, 3))

    companion object {
        var instance: AdController? = null
        val tag: String = AdController::class.java.getSimpleName()
        val factory = ManagerFactory()
        val provider: ManagerFactory
            get() = factory

        // For Java callers this no-argument form is named appController(), and it uses the
        // application context.
        @JvmName("appController")
        fun getInstance(): AdController = factory.getActivityManager(MyAppApplication.appContext)

        // The context only matters for the first call that builds the instance; once an instance
        // exists, later contexts are ignored.
        fun getInstance(context: Context): AdController = factory.getActivityManager(context)

        fun getActivityManager(context: Context): AdController = factory.getActivityManager(context)
    }

        
    /**
     * This cast relies on settingsStore being kind 3, the PreferencesStore.
     */
    fun getSettings(): PreferencesStore {
        return settingsStore.value as PreferencesStore
    }
    
    fun showInterstitial(
        activity: Activity, 
        placementKey: String, 
        listener: (()-> kotlin.Unit)?,
    ) {
        // This manager holds the enabled state, the loaded config, the time of the last show, and
        // the loaded interstitials keyed by ad unit.
        val aol = interstitialAd.value as DeckDataSource
        
        // Each branch below either reports to this wrapper directly or passes it on to the show
        // listener.
        val callback = AdShowCallback(listener, 17)
        val enabled = aol.state().isEnabled()
        val tag = DeckDataSource.tag
        // When ads are disabled, the callback gets showNetwork with ADMOB rather than an error, so
        // the caller carries on as if the ad had been handled.
        if (!enabled) {
            Log.d(tag, "showAds enable: " + aol.state().isEnabled())
            callback.showNetwork(AdNetwork.ADMOB)
        } else {
            val dm: AdManager? = aol.state().manager()
            val adMap: Map<String, PlacementItem>? = if (dm != null) dm.placementList else null
            val placement: PlacementItem? = if (dm != null && adMap != null) adMap.get(placementKey) else null
            // A missing manager, a missing placement map, an unknown key and a disabled placement
            // are all handled in the same way.
            if (placement == null || !placement.enable) {
                Log.d(tag, "showAds disable")
                callback.showNetwork(AdNetwork.ADMOB)
            } else {
                // The gap defaults to 30000 ms when there is no manager. For example, last shown
                // at 100000 and now 120000 gives 20000, which is less than 30000, so the result is
                // "not time show" unless the placement has showDirect set.
                val globalInterval = aol.state().manager()?.adInterval ?: 30000L
                val currentTimeMillis = System.currentTimeMillis()
                if (!placement.showDirect && currentTimeMillis - aol.lastShown < globalInterval) {
                    Log.d(tag, "not time show")
                    callback.onError("not time show")
                } else {
                    val cemArr = aol.interstitials
                    // The lookup uses the placement's ad unit, or the placement key when the unit
                    // is null, which matches the key AdCallbackForwarder stores ready ads under.
                    val cemInterstitialAd = cemArr.get(placement.adsUnit ?: placementKey) as InterstitialAdapter?

                    val videoUnitKey = placement.adsUnit ?: ""
                    val videoCfg: List<AdUnitItem>? = aol.state().manager()?.adUnitList?.get(videoUnitKey)
                    // Only the first config entry for the unit matters here; its allowReLoad
                    // decides whether a missing ad is loaded again.
                    val videoCfgFinal = if (videoCfg != null) videoCfg.firstOrNull() else null

                    if (cemInterstitialAd == null) {
                        if (videoCfgFinal != null && videoCfgFinal.allowReLoad) {
                            // The reload only prepares a later show; this call does not wait for
                            // it.
                            aol.loadInterstitial(activity, placementKey, null)
                        }
                        Log.d(tag, "showAds: cemInterstitialAd null")
                        val fallbackFull = placement.nativeFull
                        // When the placement's own ad is missing, the shared "inter_backup" slot
                        // is tried instead.
                        val fallbackAd = cemArr.get("inter_backup") as InterstitialAdapter?
                        if (fallbackAd == null) {
                            // With no backup either, a backup load is started and the caller is
                            // released through showNetwork right away.
                            aol.loadBackupInterstitial(activity, "inter_backup", null)
                            Log.d(tag, "showAds: cemInterstitialAd null")
                            callback.showNetwork(AdNetwork.ADMOB)
                        } else {
                            val doneRef = Ref.ObjectRef<Any?>()
                            fallbackAd.show(activity, InterstitialShowListener(callback, aol, fallbackFull, activity, doneRef))
                        }
                    } else {
                        val doneRefMain = DialogHolder()
                        // The main ad's show listener gets the placement, its key and the unit
                        // config, along with the callback and the manager.
                        cemInterstitialAd.show(activity, AdConfigLoader(callback, aol, placement, activity, doneRefMain, placementKey, videoCfgFinal))
                    }
                }
            }
        }
    }

    fun showNativeAd(
        context: Context,
        nativeAdView: CustomNativeView,
        placementKey: String,
        nameScreen: String
    )
    {
        // The native path uses the kind 1 manager, the DeckRepository.
        val nativeAdLoader = nativeAd.value as DeckRepository
        val dm = nativeAdLoader.state().manager()
        // Without a config, or when ads are disabled, the view is hidden rather than left empty.
        if (dm == null || !nativeAdLoader.state().isEnabled()) {
            hideView(nativeAdView)
        } else {
            val placement = findPlacement(dm, placementKey)
            if (placement == null) {
                hideView(nativeAdView)
            } else {
                val puEnabled = placement.enable
                if (!puEnabled) {
                    hideView(nativeAdView)
                } else {
                    val nativeAdInterval = dm.nativeInterval
                    val loaded: BannerLoaded = nativeAdLoader.getBannerLoaded(nameScreen)
                    // For example, with nativeInterval 20000, an ad loaded at 100000 and now
                    // 115000, the gap is 15000, which is under 20000, so the fallback is shown.
                    // The fallback is also shown when nothing has loaded for this screen.
                    val canLoad = loaded.isLoaded && System.currentTimeMillis() - loaded.timeLoaded >= nativeAdInterval
                    if (!canLoad) {
                        nativeAdLoader.showFallback(placementKey, nativeAdView)
                    } else {
                        val units = getAdUnits(dm, placement.adsUnit)
                        if (units == null || units.isEmpty()) {
                            hideView(nativeAdView)
                        } else {
                            // The view is made visible before the load starts, and the units are
                            // copied into an ArrayList for loadNativeAd.
                            val unitsList = ArrayList<AdUnitItem>(units)
                            nativeAdView.setVisibility(View.VISIBLE)
                            nativeAdLoader.loadNativeAd(context, placementKey, unitsList, nameScreen, nativeAdView)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when the interstitial manager is ready. Otherwise, reading bannerAd.value
     * builds the banner loader, and AdStatus.isReady decides the result.
     */
    fun isAdsReady(): Boolean {
        if (!(interstitialAd.value as DeckDataSource).isReady) {
            bannerAd.value as AdLoader2
            if (!AdStatus.isReady) {
                return false 
            }
        }
        return true
    }


    /**
     * Gives 60 when the key is missing, and null only when the store has no MMKV.
     */
    fun getTimeDuration(): Int? {
        val mmkv: MMKV? = getSettings().mmkv
        return if (mmkv != null) mmkv.getInt("TIME_DURATION", 60) else null
    }

    fun getPermissionCamera(): Boolean? {
        val mmkv: MMKV? = getSettings().mmkv
        return if (mmkv != null) mmkv.getBoolean("PERMISSION_CAMERA", false) else null
    }
    fun getTurnOnEffect(): Boolean? {
        val mmkv: MMKV? = getSettings().mmkv
        return if (mmkv != null) mmkv.getBoolean("TURN_ON_EFFECT", true) else null
    }
    fun getTurnOnMusic(): Boolean? {
        val mmkv: MMKV? = getSettings().mmkv
        return if (mmkv != null) mmkv.getBoolean("TURN_ON_MUSIC", true) else null
    }
    fun getTurnOnVibrate(): Boolean? {
        val mmkv: MMKV? = getSettings().mmkv
        return if (mmkv != null) mmkv.getBoolean("TURN_ON_VIBRATE", true) else null
    }
    /**
     * Unlike the other flags, a missing MMKV gives false here rather than null.
     */
    fun getVip(): Boolean {
        val mmkv: MMKV? = getSettings().mmkv
        return if (mmkv != null) mmkv.getBoolean("KEY_IS_VIP", false) else false
    }
    fun getLanguage(): String {
        val mmkv: MMKV? = getSettings().mmkv
        // Falls back to "en" both when there is no MMKV and when getString returns null.
        val language = if (mmkv != null) mmkv.getString("LANGUAGE", "en") else null
        return language ?: "en"
    }

    fun isVip(): Boolean = getVip()

    /** An interstitial is on screen. */
    fun isAdShowing(): Boolean = (interstitialAd.value as DeckDataSource).isShowing

    fun showInterstitialAd(activity: Activity, placementKey: String, listener: (() -> Unit)?) =
        showInterstitial(activity, placementKey, listener)

    /*
     * The one settings store under the names the screens use, and its values under theirs.
     */
    @get:JvmName("settingsValue")
    val settings: PreferencesStore
        get() = getSettings()
    /**
     * These aliases and the functions below all return the same settings singleton.
     */
    val preferences: PreferencesStore
        get() = getSettings()
    val storage: PreferencesStore
        get() = getSettings()

    fun getPrefs(): PreferencesStore = getSettings()

    fun dataSync(): PreferencesStore = getSettings()

    /**
     * Reading this builds the session-state handle on first use.
     */
    val adCache: AdCache
        get() = sessionState.value as AdCache

    /**
     * The JVM name vip avoids a clash between this property's getter, isVip(), and the function of
     * the same name.
     */
    @get:JvmName("vip")
    val isVip: Boolean
        get() = getVip()

    /**
     * Without this name, the getter would clash with the getLanguage() function; the same holds
     * for the other *Value names below.
     */
    @get:JvmName("languageValue")
    val language: String
        get() = getLanguage()

    fun language(): String = getLanguage()

    fun getLanguageCode(): String = getLanguage()

    @get:JvmName("timeDurationValue")
    val timeDuration: Int?
        get() = getTimeDuration()

    fun timeDuration(): Int? = getTimeDuration()

    /**
     * The card limit is the TIME_DURATION value, with its default of 60.
     */
    fun getCardLimit(): Int? = getTimeDuration()

    @get:JvmName("turnOnMusicValue")
    val turnOnMusic: Boolean?
        get() = getTurnOnMusic()

    fun isMusicEnabled(): Boolean? = getTurnOnMusic()

    /**
     * isSoundOn reads the music flag, while soundEnabled and isSoundEnabled read the effect flag.
     */
    fun isSoundOn(): Boolean? = getTurnOnMusic()

    @get:JvmName("turnOnEffectValue")
    val turnOnEffect: Boolean?
        get() = getTurnOnEffect()

    val soundEnabled: Boolean?
        get() = getTurnOnEffect()

    fun isSoundEnabled(): Boolean? = getTurnOnEffect()

    @get:JvmName("turnOnVibrateValue")
    val turnOnVibrate: Boolean?
        get() = getTurnOnVibrate()

    /**
     * Null when the store has no MMKV; false when the key is missing.
     */
    val cameraEnabled: Boolean?
        get() = getPermissionCamera()

    /** Interstitials may show during the game: the ad config is loaded and the user is not VIP. */
    val interstitialEnabled: Boolean?
        get() = getSettings().isAdsEnabled()
}
