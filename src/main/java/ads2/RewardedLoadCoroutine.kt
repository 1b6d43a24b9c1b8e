/*
 * Runs one rewarded load as a coroutine. It suspends until RewardedLoadCallback or the null-unit
 * check resumes it, then reports to the callback it was given directly rather than one stored on
 * the adapter.
 */
package ads2

import ads.RewardedLoadCallback
import android.app.Activity
import callbacks.AdCallback
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.Failure
import outcome.Success
import kotlin.coroutines.resume

// Loads the rewarded ad, then reports the outcome to the callback.
class RewardedLoadCoroutine(val adapter: RewardedAdapter, val activity: Activity, val callback: AdCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the lifecycle scope during the wait throws CancellationException here, so
        // neither callback method runs.
        val result = suspendCancellableCoroutine<Any?> { coroutineContinuation ->
            val adUnitId = adapter.adUnitId
            if (adUnitId != null)
                RewardedAd.load(activity, adUnitId, AdManagerAdRequest.Builder().build(), RewardedLoadCallback(coroutineContinuation, 1))
            else
                coroutineContinuation.resume(Failure("adUnit null"))
        }
        when (result) {
            is Success<*> -> {
                // The loaded ad is kept in the adapter, and the adapter is reported.
                adapter.rewardedAd = result.value as RewardedAd
                callback.onRewardedLoaded(adapter)
            }

            is Failure<*> -> {
                // Failures carry a plain String, here "adUnit null" for a missing unit id, and the
                // cast throws if a Failure holds anything else.
                val reason = result.value as String
                callback.onRewardedFailed(reason)
            }
        }
    }
}
