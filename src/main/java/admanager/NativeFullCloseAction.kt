/*
 * Ends an interstitial whose native full dialog was closed, and leaves the finish to
 * AdResetRunnable on the main looper.
 */
package admanager

import android.os.Handler
import android.os.Looper
import com.cem.admodule.enums.AdNetwork
import app.ads.loader.DialogHolder
import listeners.InterstitialListener

/**
 * Run when the native full dialog shown after an interstitial closes: clears the held dialog and
 * tells the listener, 250 ms later on the main thread, that the ad is over.
 */
class NativeFullCloseAction(
    val holder: DialogHolder,
    val manager: InterstitialManager,
    val listener: InterstitialListener,
    val network: AdNetwork,
    val kind: Int = 1
) : () -> Unit {
    override fun invoke() {
        // The holder is shared with the show listener, so the open dialog is gone from it before
        // the delayed reset runs.
        holder.dialog = null
        // A main-looper Handler posts the reset, so it runs on the UI thread wherever invoke is
        // called.
        Handler(Looper.getMainLooper()).postDelayed(AdEventRunnable(manager, listener, network, kind), 250L)
    }
}
