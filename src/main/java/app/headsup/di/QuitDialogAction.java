/*
 * Handles the two answers of the in-game quit dialog on the given activity, logging a separate
 * analytics event for each answer.
 */
package app.headsup.di;

import androidx.camera.video.Recording;

import analytics.AnalyticsLogger;
import com.example.appgame.headsup.HeadsUpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuitDialogAction implements Function0 {
    // 0 confirms quitting, any other value resumes the round.
    public final int choice;
    public final HeadsUpActivity activity;

    public QuitDialogAction(HeadsUpActivity activity, int choice) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        HeadsUpActivity activity = this.activity;
        switch (choice) {
            case 0:
                {
                    // Sets isBlocked before anything else. With an active recording, the recording
                    // is closed and quitGame is not called here; with none, the game quits at
                    // once.
                    activity.isBlocked = true;
                    AnalyticsLogger.logEvent(activity, "Game_playing_quit_pop_up_click_yes", null);
                    Recording recording = activity.recording;
                    if (recording == null) {
                        activity.quitGame();
                    } else {
                        recording.close();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    AnalyticsLogger.logEvent(activity, "Game_playing_quit_pop_up_click_no", null);
                    // Clears isBlocked and starts a new GameTimer from remainingMillis, storing it
                    // as the activity's countDownTimer.
                    activity.isBlocked = false;
                    long remaining = activity.remainingMillis;
                    activity.countDownTimer = new GameTimer(activity, remaining, 1).start();
                    return Unit.INSTANCE;
                }
        }
    }
}
