/*
 * Loads a portrait Ad Manager app-open ad, keeps it and shows it over the current foreground
 * activity. loadAd reports under AdCallback's first names, onLoaded and onError, so the whole
 * chain is reached. showAdIfAvailable stores the listener, then sets FullScreenContentListener on
 * the ad and shows it.
 */
package ads2

import adcore.AdCallback
import adcore.AdLoader
import adcore.InterstitialCallback
import ads.AppOpenAdManager
import ads.FullScreenContentListener
import app.ads3.OpenAdFactory
import com.example.appgame.MyAppApplication
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

/** The Ad Manager app-open ad: loads one ad and shows it when the app comes back. */
class SessionState(val app: MyAppApplication) : AdLoader {
    companion object {
        /**
         * One factory, built with 2, is shared by every caller; LifecycleObserver reads its
         * manager through it.
         */
        val factory = OpenAdFactory(2)
        var instance: SessionState? = null
    }

    var ad: Any? = null
    var isShowing = false
    var listener: InterstitialCallback? = null
    var lastShownTime: Long = 0
    var excludedScreens: List<String> = emptyList()

    override fun loadAd(adUnit: String, callback: AdCallback): AdLoader {
        val request = AdManagerAdRequest.Builder().build()
        AppOpenAd.load(app, adUnit, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                this@SessionState.ad = ad
                // The ad is stored before the callback, so a listener that shows it at once finds
                // it.
                callback.onLoaded(this@SessionState)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // The error is wrapped because AdCallback's failure names take a
                // NullPointerException; any ad stored earlier stays.
                callback.onError(NullPointerException("Load open ad ${error.message}"))
            }
        })
        return this
    }

    override fun showAdIfAvailable(listener: InterstitialCallback) {
        val openAd = ad as AppOpenAd?
        val activity = AppOpenAdManager.instance?.currentActivity
        // Exclusion compares the activity's simple class name: with excludedScreens holding
        // "GameActivity", an activity class named GameActivity gets no ad.
        if (openAd == null || isShowing || activity == null || activity.javaClass.simpleName in excludedScreens) return
        this.listener = listener
        // The content callback is set before show, so the show's events are heard.
        openAd.fullScreenContentCallback = FullScreenContentListener(this, 2)
        openAd.show(activity)
    }
}
