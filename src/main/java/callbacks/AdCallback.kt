/*
 * Lets one implementation answer several naming schemes. Implementers must define only onAdReady
 * and onAdFailedToLoad, and the other interstitial names forward to them. The rewarded names
 * forward to onRewardedLoaded and onRewardedFailed, which do nothing unless overridden. The
 * typealiases give other types names in this package.
 */
package callbacks

import adapters.InterstitialAdapter
import adcore.RewardAdSource
import errors.LoadError

/**
 * Load results of an interstitial (onAdReady / onAdFailedToLoad, also called onLoaded,
 * onInterstitialLoaded, onLoadFailed, onInterstitialFailed) and of a rewarded ad (onRewardedLoaded
 * / onRewardedFailed, also called onAdLoaded / onAdFailed).
 */
interface AdCallback {
    fun onAdReady(ad: InterstitialAdapter)

    fun onAdFailedToLoad(error: LoadError)

    fun onLoaded(ad: InterstitialAdapter) = onAdReady(ad)

    fun onInterstitialLoaded(ad: InterstitialAdapter) = onAdReady(ad)

    fun onLoadFailed(error: LoadError) = onAdFailedToLoad(error)

    fun onInterstitialFailed(error: LoadError) = onAdFailedToLoad(error)

    fun onRewardedLoaded(ad: RewardAdSource) {}

    fun onRewardedFailed(reason: String) {}

    fun onAdLoaded(ad: RewardAdSource) = onRewardedLoaded(ad)

    fun onAdFailed(reason: String) = onRewardedFailed(reason)
}

/**
 * RewardedCallback is the same interface under another name, not a separate type.
 */
typealias RewardedCallback = AdCallback
typealias InterstitialCallback = adapters.InterstitialCallback
typealias NativeAdAdapter = adapter.NativeAdAdapter
