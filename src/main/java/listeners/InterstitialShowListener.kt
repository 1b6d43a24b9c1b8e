/*
 * Keeps the shared DeckDataSource in step with one backup interstitial and forwards its events to
 * callback. A show stamps lastShowTime, sets isShowing and may open a NativeFullDialog that
 * doneRef records. A dismiss clears isShowing and drops the backup entry from loadedAds. Unless
 * that dialog is held, it also posts a reset to the main thread 250 ms later. A failed show
 * reports the message and clears isShowing, leaving lastShowTime untouched.
 */
package listeners

import adapters.InterstitialCallback
import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ads2.NativeFullDialog
import app.ads3.AdResetRunnable
import app.ads3.AdResetTask
import app.ads3.DeckDataSource
import callbacks.AdShowCallback
import com.cem.admodule.enums.AdNetwork
import kotlin.jvm.internal.Ref
import utils.DialogUtils

/**
 * Show events of the backup interstitial: like the placement's own listener, but the backup ad is
 * not loaded again after it is dismissed.
 */
class InterstitialShowListener(
    val callback: AdShowCallback,
    val manager: DeckDataSource,
    val nativeFull: Boolean,
    val activity: Activity,
    val doneRef: Ref.ObjectRef<Any?>
) : InterstitialCallback {
    override fun onAdShowed(network: AdNetwork) {
        callback.onShowed(network)
        manager.lastShowTime = System.currentTimeMillis()
        manager.isShowing = true
        val host = activity as? AppCompatActivity
        // Showing a DialogFragment commits a transaction, which is not allowed once the manager is
        // destroyed or has saved its state. In those cases no dialog opens and doneRef keeps its
        // earlier value.
        if (nativeFull && host != null && !host.supportFragmentManager.isDestroyed &&
            !host.supportFragmentManager.isStateSaved
        ) {
            val dialog = NativeFullDialog()
            DialogUtils.closeAction = AdResetTask(doneRef, manager, callback, network, 0)
            doneRef.element = dialog
            dialog.show(host.supportFragmentManager, NativeFullDialog.TAG)
        }
    }

    override fun onAdDismissed(network: AdNetwork) {
        manager.isShowing = false
        manager.loadedAds.remove(BACKUP_KEY)
        // A held native full dialog tells the callback when it closes.
        if (!nativeFull || doneRef.element == null) {
            Handler(Looper.getMainLooper()).postDelayed(AdResetRunnable(manager, callback, network, 2), 250L)
        }
    }

    override fun onAdFailedToShow(message: String) {
        callback.onFailed(message)
        manager.isShowing = false
    }

    companion object {
        const val BACKUP_KEY = "inter_backup"
    }
}
