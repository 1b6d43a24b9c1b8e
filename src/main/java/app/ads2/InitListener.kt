/*
 * Bridges the Mobile Ads initialization callback into a suspended coroutine. When the SDK calls
 * back, it logs each adapter's description and latency, then resumes the waiting continuation with
 * the status.
 */
package app.ads2

import android.util.Log

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

class InitListener(val continuation: CancellableContinuation<InitializationStatus>) :
    OnInitializationCompleteListener {
    override fun onInitializationComplete(it: InitializationStatus) {
        val statusMap = it.adapterStatusMap
        for (adapterClass in statusMap.keys) {
            // The key comes from the same map's key set, so the lookup is expected to be present.
            val status = statusMap[adapterClass]!!
            Log.d(
                "TAG::", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass,
                    status.description,
                    status.latency
                )
            )
        }
        // Skips resuming if the coroutine was already cancelled or resumed, since a second resume
        // throws.
        if (continuation.isActive)
            continuation.resume(it)

    }
}
