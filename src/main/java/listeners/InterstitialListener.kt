/*
 * The three outcomes of one interstitial show: shown on a network, failed with a message, or
 * finished.
 */
package listeners

import com.cem.admodule.enums.AdNetwork

/** A screen's view of one interstitial show. */
interface InterstitialListener {
    fun onShowed(network: AdNetwork)

    fun onFailed(message: String)

    /** The ad is over, or there is none to show: the screen goes on. */
    fun showNetwork(network: AdNetwork)
}
