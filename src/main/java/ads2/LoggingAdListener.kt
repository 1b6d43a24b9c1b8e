package ads2

import adapters.NativeAdCallback
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class LoggingAdListener(val listener: NativeAdCallback) : AdListener() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        Log.d(NativeAdAdapter.TAG, "onAdFailedToLoad: ${p0.getMessage()} adUnitId")
        super.onAdFailedToLoad(p0)
        // Only failures reach the caller here; a loaded ad is delivered through the forNativeAd
        // listener instead.
        listener.onAdFailed(p0.getMessage())
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d(NativeAdAdapter.TAG, "onAdLoaded: success")
    }
}
