package bootstrap

import com.example.appgame.view.activity.HomeActivity

/** Deferred home-screen actions; [kind] selects one: 2 shows the suggestion popup, 0 and 1 are the list's placeholders. */
class HomePendingAction(val activity: HomeActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> activity.showPopup()
            else -> HomeActivity.DEFAULT_VALUE
        }
    }
}
