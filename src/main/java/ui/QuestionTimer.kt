package ui

import android.content.Intent
import android.os.CountDownTimer
import com.example.appgame.headsup.HeadsUpActivity
import com.example.appgame.view.activity.CountDownGameActivity

/** The 3-2-1 countdown before a game (4 s); then the game starts with the deck. */
class QuestionTimer(val activity: CountDownGameActivity) : CountDownTimer(4000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        if (activity.isFinishing) return
        activity.startActivity(Intent(activity, HeadsUpActivity::class.java).putExtra("DESK", activity.deck))
        activity.finish()
    }
}
