package ads2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import errors.LoadError
import kotlinx.coroutines.CancellableContinuation
import outcome.Failure
import outcome.Success
import kotlin.coroutines.resume

/**
 * Turns the SDK load callback into a resume of the suspended load. The isActive checks skip
 * results that arrive after cancellation, because a continuation cannot resume twice.
 */
class InterstitialLoadCallback(val continuation: CancellableContinuation<Any?>) : AdManagerInterstitialAdLoadCallback() {
    override fun onAdLoaded(p0: AdManagerInterstitialAd) {
        if (continuation.isActive) continuation.resume(Success(p0))
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {
        if (continuation.isActive) continuation.resume(Failure(LoadError(p0.getMessage(), p0.getCode())))
    }
}
