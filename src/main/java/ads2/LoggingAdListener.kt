/*
 * Listens to native ad loading only for logging and failure: a failed load is logged and its
 * message passed to the NativeAdCallback, while a successful load is just logged.
 */
package ads2

import adapters.NativeAdCallback
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class LoggingAdListener(val listener: NativeAdCallback) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.d(NativeAdAdapter.TAG, "onAdFailedToLoad: ${error.getMessage()} adUnitId")
        super.onAdFailedToLoad(error)
        listener.onAdFailed(error.getMessage())
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d(NativeAdAdapter.TAG, "onAdLoaded: success")
    }
}
