/*
 * Loads one app-open ad and shows it on the activity the app is currently on, once a series of
 * checks passes. Construction registers the manager for activity lifecycle callbacks, so
 * currentActivity follows the activities the app moves through. AppOpenLoadCallback stores each
 * loaded ad and its load time here. FullScreenContentListener with type 0 reports show events
 * back: it clears appOpenAd, sets isShowing and lastShownTime, and relays to listener. A
 * successful load must come before showAdIfAvailable, or isAdAvailable fails and nothing shows.
 */
package ads

import adcore.AdCallback

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.example.appgame.MyAppApplication
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

import tracking.AdTracker
import adcore.AdLoader
import adcore.InterstitialCallback
import app.ads3.AdController
import app.ads3.LifecycleObserver
import app.ads3.OpenAdFactory
import app.ads3.PreferencesStore

class AppOpenAdManager(val app: MyAppApplication) : AdLoader,
    Application.ActivityLifecycleCallbacks {
    /**
     * Cleared by FullScreenContentListener when the ad shows or is dismissed, so another loadAd is
     * needed before the next show.
     */
    var appOpenAd: AppOpenAd? = null
    var loadCallback: AppOpenLoadCallback? = null
    /**
     * Epoch milliseconds of the last successful load; isAdAvailable measures the ad's age against
     * it.
     */
    var loadTime: Long = 0
    var currentActivity: Activity? = null
    /**
     * Set when the ad appears and reset on dismissal; while true, showAdIfAvailable returns
     * without showing.
     */
    var isShowing: Boolean = false
    /**
     * Holds the listener from the latest showAdIfAvailable call; the full-screen callbacks report
     * to it.
     */
    var listener: InterstitialCallback? = null
    init {
        // Registering here means every lifecycle event after construction reaches this manager.
        app.registerActivityLifecycleCallbacks(this)
    }
    override fun loadAd(
        adUnit: String,
        callback: AdCallback
    ): AdLoader {
        val adCallback = CallbackAdapter(callback, 0)
        if (adUnit == null) {
            adCallback.onError(NullPointerException("Unit id null or empty"))
        } else {
            Log.d(TAG, "isAdAvailable: ${isAdAvailable()}")
            // Each call replaces the stored callback; its onAdLoaded fills appOpenAd and loadTime
            // on this manager.
            loadCallback = AppOpenLoadCallback(this, adCallback, adUnit)
            AppOpenAd.load(
                app,
                adUnit.trim(),
                AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback!!
            )
        }
        // Returns before the load finishes; the outcome arrives later through the wrapped
        // callback.
        return this
    }

    /**
     * Updated on show and on dismissal; showAdIfAvailable refuses until interval milliseconds have
     * passed since.
     */
    var lastShownTime: Long = 0

    var excludedActivities : List<String>  = emptyList()

    /**
     * Alias for excludedActivities: reads and writes the same list of simple class names.
     */
    var excludedScreens: List<String>
        get() = excludedActivities
        set(value) {
            excludedActivities = value
        }

    val ignoredActivities : List<String> = emptyList()

    /**
     * Checks run in this order: VIP, excluded activity, ignored activity, interval, then showing
     * or availability. A failing check returns without calling the listener. For example, with
     * interval 10000, lastShownTime 5000 and now 12000, 7000 < 10000, so nothing shows.
     */
    override fun showAdIfAvailable(
        listener: InterstitialCallback
    ) {
        this.listener = listener

        val adManager = PreferencesStore.getSettingsStore(app).getAdManager()
        // Falls back to 10000 ms when no ad manager settings are stored.
        val interval = adManager?.openInterval  ?: 10000L
        AdTracker.init()
        val now = System.currentTimeMillis()
        val isVip = AdController.getActivityManager(app).isVip()

        if (isVip) {
            Log.d(TAG, "showAdIfAvailable: User vip")
            return
        }

        if (isCurrentActivityExcluded()) {
            Log.d(TAG, "showAdIfAvailable: $currentActivity")
            Log.d(TAG, "showAdIfAvailable: currentActivity not show")
            return
        }
        val activity = currentActivity
        if (activity != null && ignoredActivities.contains(activity.javaClass.simpleName)) {
            return
        }
        if (now - lastShownTime < interval) {
            Log.d(TAG, "showAdIfAvailable admob: not time show")
            return
        }



        if (isShowing || !isAdAvailable()) {
            Log.d(TAG, "showAdIfAvailableDirect: ${!isShowing && isAdAvailable()}")
            return
        }

        val fullScreenContentCallback: FullScreenContentCallback =
            FullScreenContentListener(this, 0)
        // Attached before the delayed show, so the show's outcome reaches this manager and its
        // listener.
        appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
        // The show runs 100 ms later on the main thread, on the activity current then; none is
        // left once the current one is destroyed.
        Handler(Looper.getMainLooper()).postDelayed({
            currentActivity?.let { appOpenAd?.show(it) }
        }, 100)

    }

    // A loaded ad expires after four hours.
    fun isAdAvailable(): Boolean {
            var isAnyAdShown: Boolean
            var isAdShowning: Boolean
            try {
                // Both flags come from isAdShowing(); an exception counts as no ad showing.
                isAdShowning = AdController.getActivityManager(app).isAdShowing()
                isAnyAdShown = AdController.getActivityManager(app).isAdShowing()
            } catch (e: Exception) {
                e.printStackTrace()
                isAnyAdShown = false
                isAdShowning = false
            }
            val adsEnabled = PreferencesStore.getSettingsStore(app).isAdsEnabled()
            // The limit is 4 × 3600000 = 14,400,000 ms, so an ad loaded at time 0 is still usable
            // at 14,399,999 but not at 14,400,000.
            return (appOpenAd != null && adsEnabled
                    && (Date().time - loadTime) < 4 * 3600000.toLong() && !isAnyAdShown && !isAdShowning)
        }

    fun isCurrentActivityExcluded(): Boolean {
        if (currentActivity == null) return false
        // Matching is by simple class name, so same-named classes in different packages are all
        // excluded.
        return excludedActivities.any { it == currentActivity!!.javaClass.simpleName }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        // Create, start, resume and save-state all set the current activity; pause and stop leave
        // it unchanged.
        currentActivity = activity
        Log.d(TAG, "onActivityCreated: $activity")
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the current activity's destroy clears it; another one's leaves it in place.
        if (currentActivity === activity) currentActivity = null
    }

    companion object {
        var instance: AppOpenAdManager? = null
        val factory = OpenAdFactory(0)
        val TAG = LifecycleObserver.APP_OPEN_TAG
    }
}
