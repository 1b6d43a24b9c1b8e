/*
 * Passes the result of one native ad load to the caller's callback. On success it stores the ad on
 * the given provider and then signals it. On failure it forwards only the error message.
 */
package app.ads

import adapter.NativeAdCallback
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView

class NativeAdLoadListener(
    private val provider: NativeAdProvider,
    private val callback: NativeAdCallback
) : MaxNativeAdListener() {

    override fun onNativeAdLoadFailed(s: String, maxError: MaxError) {
        super.onNativeAdLoadFailed(s, maxError)
        Log.d(NativeAdProvider.TAG, "onNativeAdLoadFailed: ${maxError.message}")
        callback.onAdLoadFailed(maxError.message)
    }

    override fun onNativeAdLoaded(maxNativeAdView: MaxNativeAdView?, maxAd: MaxAd) {
        super.onNativeAdLoaded(maxNativeAdView, maxAd)
        Log.d("TAG", "onNativeAdLoaded: ${maxAd.networkName}")
        // The ad is stored before the callback runs, so a renderAd call made from onAdLoaded
        // already finds it.
        provider.loadedAd = maxAd
        callback.onAdLoaded(provider)
    }
}
