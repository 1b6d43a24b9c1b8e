/*
 * Whatever the kind, invoking it runs DetailsClickHandler kind 6 on the details activity with a
 * null value, at once and on the calling thread.
 */
package app.dialog

import app.bootstrap.DetailsClickHandler
import com.example.appgame.view.activity.DetailsDeckActivity

/** Answers of the dialogs of [DetailsDeckActivity]; [kind] selects which one runs. */
class DialogCallback(private val activity: DetailsDeckActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // 4: the delete is confirmed; the details handlers delete the deck under any kind past 5.
            else -> DetailsClickHandler(activity, 6).invoke(null)
        }
    }
}
