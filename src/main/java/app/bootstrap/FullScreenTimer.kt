/*
 * Counts five seconds, ignoring the ticks, and then runs ClickHandler kind 8 on the dialog's view,
 * but only while the dialog is still added.
 */
package app.bootstrap

import android.os.CountDownTimer
import app.ads2.NativeFullDialog

/** How long the native full dialog stays up: it closes itself when the time is over. */
class FullScreenTimer(val dialog: NativeFullDialog) : CountDownTimer(5000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        if (dialog.isAdded) ClickHandler(dialog, 8).onClick(dialog.view)
    }
}
