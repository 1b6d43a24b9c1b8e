/*
 * On each load, the new ad replaces the adapter's previous ad, and the previous one is destroyed
 * first. listener then receives the adapter rather than the raw ad.
 */
package listeners

import adapters.NativeAdCallback
import ads2.NativeAdAdapter
import com.google.android.gms.ads.nativead.NativeAd

/** Keeps the loaded ad in the Ad Manager adapter, then reports the adapter. */
class NativeAdLoadedListener(
    val kind: Int,
    val adapter: NativeAdAdapter,
    val listener: NativeAdCallback
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        // An ad still held from an earlier load is released first.
        adapter.nativeAd?.destroy()
        adapter.nativeAd = ad
        listener.onAdLoaded(adapter)
    }
}
