/*
 * Clears the interstitial manager's showing flag, then reports the network to the listener when
 * there is one; kind is held but does not change what run does.
 */
package app.ads3

import com.cem.admodule.enums.AdNetwork
import listeners.InterstitialListener

/**
 * Posted once an interstitial is over (kind 2: dismissed; kinds 1 and 3: its native full dialog
 * closed): tells the listener, so the screen goes on.
 */
class AdResetRunnable(
    val manager: DeckDataSource,
    val listener: InterstitialListener?,
    val network: AdNetwork,
    val kind: Int
) : Runnable {
    override fun run() {
        manager.isShowing = false
        listener?.showNetwork(network)
    }
}
