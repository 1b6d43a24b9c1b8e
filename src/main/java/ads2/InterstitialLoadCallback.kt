/*
 * Bridges Ad Manager load callbacks to a suspended load: success resumes with Success(ad), failure
 * with Failure(LoadError) carrying the error's message and code.
 */
package ads2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import errors.LoadError
import kotlinx.coroutines.CancellableContinuation
import outcome.Failure
import outcome.Success
import kotlin.coroutines.resume

class InterstitialLoadCallback(val continuation: CancellableContinuation<Any?>) : AdManagerInterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
        // Checked first so a cancelled or already finished continuation is not resumed.
        if (continuation.isActive) continuation.resume(Success(ad))
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        if (continuation.isActive) continuation.resume(Failure(LoadError(error.getMessage(), error.getCode())))
    }
}
