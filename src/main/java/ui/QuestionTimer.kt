/*
 * Advances the countdown screen's progress ring once a second. When the four seconds end, it opens
 * the game screen with the deck and closes the countdown.
 */
package ui

import android.content.Intent
import android.os.CountDownTimer
import app.binding.ProgressLayoutBinding
import com.example.appgame.headsup.HeadsUpActivity
import com.example.appgame.view.activity.CountDownGameActivity
import kotlin.math.ceil

/**
 * The 3-2-1 countdown before a game (4 s): the ring shows 3, 2, 1, then GO!, and the countdown sound
 * plays from the first tick; then the game starts with the deck.
 */
class QuestionTimer(val activity: CountDownGameActivity) : CountDownTimer(4000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        val ring = (activity.binding as ProgressLayoutBinding).progressView
        // Progress is still 0 only before the first tick sets it, so the sound starts once.
        if (ring.progress == 0f) activity.mediaPlayer?.start()
        // 4 s left gives progress 1 (shows 3), 1 s left gives 4 (shows GO!).
        ring.progress = (5 - ceil(millisUntilFinished / 1000.0)).toFloat()
    }

    override fun onFinish() {
        // A countdown screen that is already finishing must not launch the game.
        if (activity.isFinishing) return
        activity.startActivity(Intent(activity, HeadsUpActivity::class.java).putExtra("DESK", activity.deck))
        activity.finish()
    }
}
