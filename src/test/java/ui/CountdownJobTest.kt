/*
 * Robolectric test that starts the countdown screen for one deck against a StandInServer and
 * checks that the game screen opens only after the word file is written and the countdown time has
 * passed, carrying the same deck. The waits use looper time plus short real sleeps, because the
 * words arrive off the main thread.
 */
package ui

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ads3.AdController
import com.example.appgame.MyAppApplication
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.remote.NetworkModule
import com.example.appgame.headsup.HeadsUpActivity
import com.example.appgame.view.activity.CountDownGameActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The 3-2-1 countdown: a server deck's words are fetched first, then the game opens with the deck. */
@RunWith(RobolectricTestRunner::class)
class CountdownJobTest {
    private val app: MyAppApplication = ApplicationProvider.getApplicationContext()

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun theGameOpensWithTheDeckOnceTheWordsAreThereAndTheCountIsDone() {
        val server = StandInServer(File("../stubs/server/sample.json")).start()
        NetworkModule.baseUrl = server.url
        AdController.getInstance(app).getSettings().mmkv?.putString("LANGUAGE", "en")
        val countdown = Robolectric.buildActivity(
            CountDownGameActivity::class.java,
            Intent(app, CountDownGameActivity::class.java).putExtra("MODEL_DETAIL_DECK", MyDecks(_id = "d1", id = 1, name = "Animals"))
        ).setup().get()
        // Waits up to 300 rounds of 10 ms looper time and 10 ms sleep, about 6 s, for the word
        // file under files storage; it never fails by itself, the asserts below do.
        repeat(300) { if (!File(app.filesDir, "QUESTION/en/word.json").exists()) { idle(10); Thread.sleep(10) } }
        idle(100)
        // The words are there but the count is not over yet, so nothing must have started.
        assertNull(shadowOf(countdown).nextStartedActivity)
        // 4 s of looper time covers the rest of the countdown, after which the game must be
        // started.
        idle(4000)
        server.stop()
        val game = shadowOf(countdown).nextStartedActivity
        assertEquals(HeadsUpActivity::class.java.name, game?.component?.className)
        assertEquals("Animals", game.getParcelableExtra<MyDecks>("DESK")?.name)
        assertTrue(countdown.isFinishing)
    }
}
