/*
 * Every end-of-ad call goes through finish, and onShowed does nothing; a null listener makes every
 * call a no-op.
 */
package callbacks

import com.cem.admodule.enums.AdNetwork
import listeners.InterstitialListener

/**
 * Runs the screen's action once the interstitial is over: after it is dismissed, when it fails to
 * show, or at once when there is no ad to show. The action runs at most once.
 */
class AdShowCallback(listener: (() -> Unit)?, val kind: Int = 17) : InterstitialListener {
    private var action = listener

    override fun showNetwork(network: AdNetwork) = finish()

    fun onError(message: String) = finish()

    override fun onFailed(message: String) = finish()

    override fun onShowed(network: AdNetwork) {}

    private fun finish() {
        // Clearing the field before calling means any call made while the action runs finds null
        // and returns.
        val pending = action ?: return
        action = null
        pending()
    }
}
