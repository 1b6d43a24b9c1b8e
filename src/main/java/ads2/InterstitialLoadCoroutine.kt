/*
 * Runs one interstitial load as a coroutine. It suspends until InterstitialLoadCallback, or the
 * null-unit check with code -1, supplies a Success or Failure. It then stores the outcome on the
 * adapter and notifies the adapter's listener. The listener is read back from the adapter after
 * the suspension, so a newer load that replaced it receives this load's result.
 */
package ads2

import android.app.Activity
import android.util.Log
import callbacks.AdCallback
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import errors.LoadError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.Failure
import outcome.Success
import kotlin.coroutines.resume

// Loads the interstitial ad, then reports the outcome to the adapter's listener.
class InterstitialLoadCoroutine(val adapter: AdManagerInterstitialAdapter, val callback: AdCallback, val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.listener = callback
        // If the lifecycle scope is cancelled while suspended, this throws CancellationException
        // and no listener is called.
        val result = suspendCancellableCoroutine<Any?> { coroutineContinuation ->
            val adUnitId = adapter.adUnitId
            if (adUnitId != null)
                AdManagerInterstitialAd.load(activity, adUnitId, AdManagerAdRequest.Builder().build(), InterstitialLoadCallback(coroutineContinuation))
            else if (coroutineContinuation.isActive)
                coroutineContinuation.resume(Failure(LoadError("adUnit null", -1)))
        }
        when (result) {
            is Success<*> -> {
                val ad = result.value as AdManagerInterstitialAd
                Log.d(AdManagerInterstitialAdapter.TAG, "load: onLoaded ${adapter.adUnitId}")
                adapter.ad = ad
                adapter.listener?.onInterstitialLoaded(adapter)
            }

            is Failure<*> -> {
                val e = result.value as LoadError
                Log.d(AdManagerInterstitialAdapter.TAG, "load: onLoaded ${adapter.adUnitId}")
                // Clearing ad makes a later show report failure instead of showing a stale ad.
                adapter.ad = null
                adapter.listener?.onInterstitialFailed(e)
            }
        }
    }
}
