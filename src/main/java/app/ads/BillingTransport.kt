/*
 * Holds the billing logger's transport state; kind is kept and sending an event does nothing here.
 */
package app.ads

import com.google.android.gms.internal.play_billing.zzfz

/** The billing logger's event transport [c]; [b] is set when it could not be set up. */
class BillingTransport(val kind: Int) {
    @JvmField
    var b = false

    @JvmField
    var c: Any? = null

    /** Sends the event, when a transport is set up; on this machine there is none to send to. */
    fun n(event: zzfz) {}
}
