/*
 * Drives the heads-up game activity under Robolectric, feeding it accelerometer events and
 * advancing the main looper clock to run the round's timer. Each game starts with a 30-second
 * duration written to settings and a two-word custom deck, and each round's end is read from the
 * ResultActivity intent and the statuses it carries.
 */
package app.headsup.di

import android.Manifest
import android.content.Intent
import android.hardware.Sensor
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.test.core.app.ApplicationProvider
import app.ads3.AdController
import com.example.appgame.MyAppApplication
import com.example.appgame.R
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.QuestionStatus
import com.example.appgame.headsup.HeadsUpActivity
import com.example.appgame.view.activity.ResultActivity
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

/** The game: tilting answers the words, the round's timer ends it, and the quit dialog ends or resumes it. */
@RunWith(RobolectricTestRunner::class)
class GameJobsTest {
    private val app: MyAppApplication = ApplicationProvider.getApplicationContext()
    private val deck = MyDecks(_id = "c1", name = "Mine", isCustom = true, listQuestion = "[\"Cat\",\"Dog\"]")

    /**
     * Advances the paused main looper by the given seconds, running every timer and posted task
     * due in that span.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun game(): HeadsUpActivity {
        // The duration must be saved before the activity is built so the round reads 30 seconds;
        // idle(31) in the tests is one second past it.
        AdController.getInstance(app).getSettings().mmkv?.putInt("TIME_DURATION", 30)
        return Robolectric.buildActivity(HeadsUpActivity::class.java, Intent(app, HeadsUpActivity::class.java).putExtra("DESK", deck))
            .setup().get()
    }

    /** The phone's pull of gravity along its z axis: -9.8 face down, 9.8 face up, 0 upright. */
    private fun tilt(game: HeadsUpActivity, z: Float) = game.onSensorChanged(
        SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
            .setValues(floatArrayOf(0f, if (z == 0f) 9.8f else 0f, z)).build()
    )

    /**
     * Takes the next started activity, checks it is ResultActivity, and maps the QuestionStatus
     * list under LIST_KEY to its status flags; it fails if nothing was started.
     */
    private fun answers(game: HeadsUpActivity) =
        shadowOf(game).nextStartedActivity.also { assertEquals(ResultActivity::class.java.name, it.component?.className) }
            .getParcelableArrayListExtra<QuestionStatus>("LIST_KEY")!!.map { it.status }

    @Test
    fun tiltingAnswersTheWordsUntilTheTimeIsUp() {
        val game = game()
        val first = game.binding.tvWord.text.toString()
        assertTrue(first in listOf("Cat", "Dog"))
        // Face down marks the word correct; the next word shows only after the phone is upright
        // again.
        tilt(game, -9.8f)
        assertEquals(app.getString(R.string.correct), game.binding.tvWord.text.toString())
        tilt(game, 0f)
        assertTrue(game.binding.tvWord.text.toString() in listOf("Cat", "Dog"))
        tilt(game, 9.8f)
        assertEquals(app.getString(R.string.pass), game.binding.tvWord.text.toString())
        tilt(game, 0f)
        idle(31)
        // The correct tilt is the only true status of the three reported.
        assertEquals(listOf(true, false, false), answers(game))
        assertTrue(game.isFinishing)
    }

    @Test
    fun withTheCameraOnAndNoCameraHereTheGamePlaysToAResultWithoutVideo() {
        AdController.getInstance(app).getSettings().mmkv?.putBoolean("PERMISSION_CAMERA", true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val game = game()
        // Waits up to 10 seconds for the camera provider; runCatching keeps a failure there from
        // ending the test, which then checks the game still finishes.
        runCatching { ProcessCameraProvider.getInstance(app).get(10, TimeUnit.SECONDS) }
        idle(31)
        // peek leaves the intent queued, so answers can still take it next.
        assertNull(shadowOf(game).peekNextStartedActivity().getStringExtra("URL_VIDEO"))
        assertEquals(listOf(false), answers(game))
    }

    /** Taps the game's back button and answers its quit dialog with [button]. */
    private fun quit(game: HeadsUpActivity, button: Int) {
        // A second of idle before and between the taps lets work posted by the previous step run
        // first.
        idle(1)
        game.binding.btnBack.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(game.isBlocked)
        idle(1)
        dialog.getButton(button).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun quitDialogNoResumesTheRoundAndYesEndsIt() {
        val resumed = game()
        idle(10)
        quit(resumed, AlertDialog.BUTTON_NEGATIVE)
        assertFalse(resumed.isBlocked)
        // 10 + 1 + 1 + 15 is 27 seconds, under the 30-second round, so no result yet; 6 more pass
        // it.
        idle(15)
        assertNull(shadowOf(resumed).nextStartedActivity)
        idle(6)
        assertEquals(listOf(false), answers(resumed))

        val ended = game()
        // Yes ends the round at once, with the single shown word left unanswered.
        quit(ended, AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf(false), answers(ended))
    }
}
