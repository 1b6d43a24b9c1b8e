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
        adapter.nativeAd = ad
        listener.onAdLoaded(adapter)
    }
}
