/*
 * Loads and shows an AppLovin MAX app-open ad. loadAd creates the ad, keeps it in onOpenAdLoaded
 * and listens through AdLoaderAdapter. showAdIfAvailable swaps in AppLovinAdListener, stores the
 * listener and shows an ad that is ready over a current activity that is not excluded.
 */
package app.ads

import adcore.AdCallback
import adcore.AdLoader
import adcore.InterstitialCallback
import ads.AppOpenAdManager
import app.ads3.OpenAdFactory
import com.applovin.mediation.ads.MaxAppOpenAd
import com.example.appgame.MyAppApplication

/** The AppLovin MAX app-open ad: loads one ad and shows it when the app comes back. */
class ConfigState(val app: MyAppApplication) : AdLoader {
    companion object {
        const val TAG = "AppOpenMax"
        val factory = OpenAdFactory(1)
        var instance: ConfigState? = null
    }

    /** The MaxAppOpenAd being loaded or loaded; null once shown and hidden. */
    var onOpenAdLoaded: Any? = null
    var loadingTime: Long = 0
    var interstitialCallback: InterstitialCallback? = null
    var excludedScreens: List<String> = emptyList()

    override fun loadAd(adUnit: String, callback: AdCallback): AdLoader {
        val ad = MaxAppOpenAd(adUnit, app)
        // The ad is kept before it has loaded, so showAdIfAvailable tests isReady, not null, to
        // tell a loaded ad.
        onOpenAdLoaded = ad
        ad.setListener(AdLoaderAdapter(this, callback))
        ad.loadAd()
        return this
    }

    override fun showAdIfAvailable(listener: InterstitialCallback) {
        val ad = onOpenAdLoaded as MaxAppOpenAd?
        val activity = AppOpenAdManager.instance?.currentActivity
        if (ad == null || !ad.isReady || activity == null || activity.javaClass.simpleName in excludedScreens) return
        interstitialCallback = listener
        // Swapping the listener means later events of this ad reach AppLovinAdListener, not
        // AdLoaderAdapter.
        ad.setListener(AppLovinAdListener(this))
        ad.showAd()
    }
}
