/*
 * Bridges the SDK's rewarded-ad load callbacks to a suspended coroutine by resuming the
 * continuation with AdSuccess or AdFailure.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import result.AdFailure
import result.AdResult
import result.AdSuccess

class RewardedLoadCallback(
    val continuation: CancellableContinuation<AdResult>,
    val mode: Int
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Mode 0 resumes at once. Any other mode first runs the base-class handler and resumes
        // only while the continuation is still active, so a cancelled or already resumed waiter is
        // not resumed again.
        when (mode) {
            0 -> continuation.resume(AdFailure(loadAdError.message))
            else -> {
                super.onAdFailedToLoad(loadAdError)
                if (continuation.isActive) {
                    continuation.resume(AdFailure(loadAdError.message))
                }
            }
        }
    }

    override fun onAdLoaded(ad: RewardedAd) {
        when (mode) {
            0 -> continuation.resume(AdSuccess(ad))
            else -> {
                super.onAdLoaded(ad)
                if (continuation.isActive) {
                    continuation.resume(AdSuccess(ad))
                }
            }
        }
    }
}
