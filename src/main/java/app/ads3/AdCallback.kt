/*
 * Adapts a nullable no-argument lambda to the interstitial load listener: ready, load failure and
 * dismissal all run the same lambda, and nothing happens when it is null.
 */
package app.ads3

import adapters.InterstitialAdapter
import adapters.InterstitialLoadListener
import errors.LoadError

class AdCallback(val callback: (() -> Unit)?) : InterstitialLoadListener {
    override fun onAdReady(ad: InterstitialAdapter) {
        if (callback != null) {
            callback.invoke()
        }
    }

    override fun onAdFailedToLoad(error: LoadError) {
        if (callback != null) {
            callback.invoke()
        }
    }

    fun onAdDismissed(unitId: String) {
        if (callback != null) {
            callback.invoke()
        }
    }

}
