/*
 * Packs one HomeActivity action into a plain function value so that it can be held and run later.
 * The kind is fixed at construction and picks the branch each time the function is invoked. The
 * editor is started for a result so that HomeActivity can receive the deck under its request code.
 */
package bootstrap

import android.content.Intent
import com.example.appgame.view.activity.CustomDeckFragment
import com.example.appgame.view.activity.HomeActivity

/** Actions of [HomeActivity] that may wait for its next resume; [kind] selects which one runs. */
class HomePendingAction(private val activity: HomeActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // 0 and 1: open the deck editor for a free or a VIP deck; the deck comes back under 909.
            0, 1 -> activity.startActivityForResult(
                Intent(activity, CustomDeckFragment::class.java).putExtra("CUSTOM_DECK_VIP", kind == 1),
                909,
            )
            // 2: the suggestion popup
            else -> activity.showPopup()
        }
    }
}
