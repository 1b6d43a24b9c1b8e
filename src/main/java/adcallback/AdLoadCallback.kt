/*
 * Wraps the load of one rewarded ad unit so that a failure falls through to the next unit: the
 * failed unit leaves the shared list and AdLoader2 is called again with what is left. A success
 * goes straight to the forwarder, and interstitial results are ignored.
 */
package adcallback

import adapters.InterstitialAdapter
import adcore.RewardAdSource
import android.app.Activity
import app.ads3.AdCallbackForwarder
import app.ads3.AdLoader2
import callbacks.AdCallback
import com.cem.admodule.data.AdUnitItem
import errors.LoadError

/**
 * Load result of one rewarded ad unit: a loaded ad goes to the original listener; a failed unit is
 * dropped and the loader tries the units that remain.
 */
class AdLoadCallback(
    val lastKey: String?,
    val originalListener: AdCallbackForwarder,
    val adUnitList: ArrayList<AdUnitItem?>,
    val currentAdUnit: AdUnitItem,
    val loader: AdLoader2,
    val activity: Activity
) : AdCallback {
    override fun onRewardedLoaded(ad: RewardAdSource) {
        originalListener.onRewardedLoaded(ad)
    }

    override fun onRewardedFailed(reason: String) {
        // Removing before reloading means each retry sees one unit fewer: with three units and two
        // failures, one remains. The list is changed in place, so every holder of it sees the
        // removal.
        adUnitList.remove(currentAdUnit)
        loader.loadAd(activity, lastKey, adUnitList, originalListener)
    }

    override fun onAdReady(ad: InterstitialAdapter) {}

    override fun onAdFailedToLoad(error: LoadError) {}
}
