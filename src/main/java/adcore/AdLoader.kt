/*
 * Defines the app-open ad, which loads with loadAd and reports through AdCallback, and the
 * rewarded ad source. AdCallback's defaults chain, so a call under an early name reaches every
 * later name: onLoaded reaches onAdLoaded, and onError reaches onAdError, which does nothing
 * unless overridden.
 */
package adcore

import android.app.Activity
import callbacks.RewardedCallback

/** An app-open ad of one network: it loads one ad and shows it when the app comes back. */
interface AdLoader {
    fun loadAd(adUnit: String, callback: AdCallback): AdLoader

    fun showAdIfAvailable(listener: InterstitialCallback)
}

/**
 * App-open load results. Each name forwards to the next (onLoaded, onOpenAdLoaded, onAdLoaded and
 * onError, onAdFailedToLoaded, onAdFailedToLoad, onAdError), so a listener overrides the name it
 * knows and also receives the calls made under the names before it.
 */
interface AdCallback {
    fun onLoaded(loader: AdLoader) = onOpenAdLoaded(loader)

    fun onOpenAdLoaded(ad: AdLoader?) {
        // A null ad stops the chain here, so onAdLoaded is not called with null.
        if (ad != null) onAdLoaded(ad)
    }

    fun onAdLoaded(ad: AdLoader) {}

    /**
     * Failures of any cause travel as a NullPointerException; SessionState, for one, wraps a load
     * error's message in one.
     */
    fun onError(error: NullPointerException) = onAdFailedToLoaded(error)

    fun onAdFailedToLoaded(error: NullPointerException) = onAdFailedToLoad(error)

    fun onAdFailedToLoad(error: NullPointerException) = onAdError(error)

    fun onAdError(error: NullPointerException) {}
}

/** A rewarded ad of one network; an implementation overrides load or loadRewardAd. */
interface RewardAdSource {
    fun load(activity: Activity, callback: RewardedCallback): RewardAdSource = loadRewardAd(activity, callback)

    /**
     * The default returns this without loading or calling callback.
     */
    fun loadRewardAd(activity: Activity, callback: RewardedCallback): RewardAdSource = this
}

typealias InterstitialAdapter = adapters.InterstitialAdapter
typealias InterstitialCallback = adapters.InterstitialCallback
