/*
 * Defines the interstitial contract and its show events as chains of default methods: load falls
 * to loadAd, show to showAd, onAdShown to onAdShowed and onAdFailed to onAdFailedToShow. The
 * aliases at the end let this package name the load, native and rewarded types kept elsewhere.
 */
package adapters

import android.app.Activity
import callbacks.AdCallback
import com.cem.admodule.enums.AdNetwork

/**
 * One interstitial ad of one network. Implementations override either load/show or loadAd/showAd;
 * the other pair forwards to them.
 */
interface InterstitialAdapter {
    fun load(activity: Activity, callback: AdCallback): InterstitialAdapter = loadAd(activity, callback)

    /**
     * The default returns this adapter without loading or calling callback.
     */
    fun loadAd(activity: Activity, callback: AdCallback): InterstitialAdapter = this

    fun show(activity: Activity, callback: InterstitialCallback?) {
        // With a null callback show does nothing, so no ad is shown without a listener.
        if (callback != null) showAd(activity, callback)
    }

    fun showAd(activity: Activity, listener: InterstitialCallback) {}
}

/**
 * Full-screen show events. onAdShown and onAdShowed are one event, and a failed show reported by
 * network comes in as onAdFailedToShow.
 */
interface InterstitialCallback {
    fun onAdShowed(network: AdNetwork) {}

    fun onAdShown(network: AdNetwork) = onAdShowed(network)

    fun onAdDismissed(network: AdNetwork)

    fun onAdFailedToShow(message: String)

    /**
     * The network is reduced to its nameNetwork string, so onAdFailedToShow cannot tell a message
     * from a network name.
     */
    fun onAdFailed(network: AdNetwork) = onAdFailedToShow(network.nameNetwork)
}

typealias InterstitialLoadListener = AdCallback
typealias AdLoadListener = adcore.AdCallback
typealias LoadedAd = adcore.AdLoader
typealias NativeAdCallback = callbacks.NativeAdCallback
typealias NativeAdProvider = adapter.NativeAdAdapter
typealias RewardedAdProvider = adcore.RewardAdSource
