/*
 * Holds process-wide state for the native full dialog: its pending close action and a visibility
 * flag. The close action is reachable under two names that share one backing field, so writing
 * either name replaces the single stored action. Also builds the delete-deck confirmation, where
 * cancel only closes the dialog.
 */
package utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.example.appgame.R

/** State shared by the ad dialogs, and the deck screen's confirm dialog. */
object DialogUtils {
    /** What closing the native full dialog must run; the close button runs it (as dismissCallback). */
    var closeAction: (() -> Unit)? = null

    var dismissCallback: (() -> Unit)?
        get() = closeAction
        set(value) {
            closeAction = value
        }

    /** The native full dialog is on screen. */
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
