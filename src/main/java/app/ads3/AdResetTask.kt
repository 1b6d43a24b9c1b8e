/*
 * Clears a shared ref, and if the manager is not ready yet, posts an AdResetRunnable to the main
 * thread 250 ms later. Kind 0 posts the runnable with 1, and any other kind posts it with 3.
 */
package app.ads3

import com.cem.admodule.enums.AdNetwork
import callbacks.AdShowCallback
import kotlin.jvm.internal.Ref

/**
 * Reset biến ref và hẹn chạy lại sau 250ms nếu manager chưa sẵn sàng
 */
class AdResetTask(
    val ref: Ref.ObjectRef<Any?>,
    val manager: DeckDataSource,
    val callback: AdShowCallback,
    val network: AdNetwork,
    val kind: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                ref.element = null
                // Readiness is checked only once here; if the manager is already ready, nothing is
                // posted.
                if (!manager.isReady) {
                    android.os.Handler(android.os.Looper.getMainLooper())
                        .postDelayed(AdResetRunnable(manager, callback, network, 1), 250L)
                }
            }
            else -> {
                ref.element = null
                if (!manager.isReady) {
                    android.os.Handler(android.os.Looper.getMainLooper())
                        .postDelayed(AdResetRunnable(manager, callback, network, 3), 250L)
                }
            }
        }
    }
}
