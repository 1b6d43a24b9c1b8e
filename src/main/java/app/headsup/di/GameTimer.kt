package app.headsup.di

import base.HeadsUpCountDownTimer
import com.example.appgame.headsup.HeadsUpActivity

/** The game's count-down timer, under the name the quit dialog uses. */
class GameTimer(activity: HeadsUpActivity, millis: Long, kind: Int) : HeadsUpCountDownTimer(activity, millis, kind)
