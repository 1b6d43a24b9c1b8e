package app.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.example.appgame.R

object DialogUtils {
    /** Run once when the full-screen native dialog is closed. */
    @JvmField
    var dismissCallback: (() -> Unit)? = null

    /** True while the full-screen native dialog shows. */
    @JvmField
    var dialogVisible = false

    /** Asks to confirm deleting the deck; [onConfirm] runs on yes. */
    fun showDialog(activity: Activity, cancelable: Boolean, onConfirm: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.delete_deck_message)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
