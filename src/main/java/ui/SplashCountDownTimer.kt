/*
 * When time runs out, it atomically flips the activity's navigated flag from false to true. It
 * calls handleFirstOpen only if that flip succeeds, so a navigation that already happened is not
 * repeated.
 */
package ui

import android.os.CountDownTimer
import com.example.appgame.view.activity.StartViewActivity

/** The splash's time limit: when it runs out the app moves on, unless it already has. */
class SplashCountDownTimer(val activity: StartViewActivity, millis: Long) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        if (activity.navigated.compareAndSet(false, true)) {
            activity.handleFirstOpen()
        }
    }
}
