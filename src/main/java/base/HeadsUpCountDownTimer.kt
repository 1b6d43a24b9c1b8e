/*
 * Runs one of the game's countdowns with one-second ticks and reports to the activity. Only the
 * round timer copies each tick's remaining milliseconds into it, and both kinds call back into the
 * activity when time runs out.
 */
package base

import android.os.CountDownTimer
import com.example.appgame.headsup.HeadsUpActivity

/**
 * The game's timers; [kind] selects one: 1 the round (its end shows the result), 2 the feedback
 * after an answer (its end moves on to the next word).
 */
open class HeadsUpCountDownTimer(val activity: HeadsUpActivity, millis: Long, val kind: Int) :
    CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        if (kind == 1) activity.remainingMillis = millisUntilFinished
    }

    override fun onFinish() {
        // Any kind other than 1 takes the feedback branch.
        when (kind) {
            1 -> activity.showResult()
            else -> activity.setGestureState("TYPE_NORMAL")
        }
    }
}
