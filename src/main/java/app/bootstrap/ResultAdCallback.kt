/*
 * Whatever the kind, invoking it runs DeckInvokeAction kind 2 on the result activity at once, on
 * the calling thread.
 */
package app.bootstrap

import com.example.appgame.view.activity.ResultActivity

/** Runs on [ResultActivity] once an interstitial flow ends; [kind] selects what. */
class ResultAdCallback(private val activity: ResultActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // 2: play the deck again
            else -> DeckInvokeAction(activity, 2).invoke()
        }
    }
}
