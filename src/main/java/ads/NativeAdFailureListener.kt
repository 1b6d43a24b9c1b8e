/*
 * Turns an AdMob native load failure into a debug log line with the controller's ad unit, and into
 * onAdLoadFailed with the error message.
 */
package ads

import adapter.NativeAdCallback
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** Reports a failed AdMob native load of controller to callback. */
class NativeAdFailureListener(val callback: NativeAdCallback, val controller: NativeAdController) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Log.d(NativeAdController.TAG, "onAdFailedToLoad: ${error.message} ${controller.adUnitId}")
        callback.onAdLoadFailed(error.message)
    }
}
