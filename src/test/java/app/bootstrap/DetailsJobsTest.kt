/*
 * Robolectric tests of the deck details screen against a local StandInServer that serves sample
 * JSON; the server starts before each test and stops after. Each screen is built with the deck in
 * its intent and the main looper idled. Actions go through DetailsClickHandler with a numeric
 * action. Database effects are read on a worker thread rather than the main thread.
 */
package app.bootstrap

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.ads3.AdController
import com.example.appgame.MyAppApplication
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.db.AppDatabase
import com.example.appgame.data.remote.NetworkModule
import com.example.appgame.view.activity.CountDownGameActivity
import com.example.appgame.view.activity.CustomDeckFragment
import com.example.appgame.view.activity.DetailsDeckActivity
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** The deck screen: play time, keeping, editing, deleting and starting a deck. */
@RunWith(RobolectricTestRunner::class)
class DetailsJobsTest {
    private val app: MyAppApplication = ApplicationProvider.getApplicationContext()
    private val server = StandInServer(File("../stubs/server/sample.json"))
    private val deck = MyDecks(_id = "d1", name = "Animals")

    @Before
    fun setUp() {
        // Must run before details() builds a screen, so the screen's requests reach the local
        // server.
        NetworkModule.baseUrl = server.start().url
    }

    @After
    fun tearDown() = server.stop()

    private fun idle(millis: Long = 400) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun details(): DetailsDeckActivity = Robolectric.buildActivity(
        DetailsDeckActivity::class.java, Intent(app, DetailsDeckActivity::class.java).putExtra("MY_DECKS", deck)
    ).setup().get().also { idle() }

    /** Runs [work], then asks the deck store off the main thread until it answers [until] or gives up. */
    private fun kept(work: () -> Unit, until: Boolean): Boolean? {
        work()
        val dao = AppDatabase.getDatabase(app).appDao()
        val reader = Executors.newSingleThreadExecutor()
        var answer: Boolean? = null
        // There are up to 200 reads, 10 ms of looper time apart, about 2 s in all. It returns
        // early on a match; otherwise it returns the last answer, which may still be null.
        repeat(200) {
            answer = reader.submit<Boolean?> { dao.isMyDeskExist("d1") }.get()
            if (answer == until) return answer
            idle(10)
        }
        return answer
    }

    private fun tap(view: View) {
        // Waits 400 ms of looper time before clicking, so taps spaced like this are not swallowed
        // as repeats.
        idle()
        view.performClick()
    }

    @Test
    fun aKeptDeckIsStoredAndDeletingItAsksFirst() {
        val screen = details()
        // Action 1 keeps the deck; the poll waits until the store reports d1 as present.
        assertEquals(true, kept({ DetailsClickHandler(screen, 1).invoke(null) }, true))

        // Action 5 asks before deleting. The test presses the dialog's positive button and then
        // waits for d1 to be gone.
        DetailsClickHandler(screen, 5).invoke(null)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(false, kept({ dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick() }, false))
    }

    @Test
    fun editOpensTheEditorForTheDeck() {
        val screen = details()
        DetailsClickHandler(screen, 2).invoke(null)
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(909, started.requestCode)
        assertEquals(CustomDeckFragment::class.java.name, started.intent.component?.className)
        assertEquals("Animals", started.intent.getParcelableExtra<MyDecks>("MY_DECK_CUSTOM")?.name)
    }

    @Test
    fun startSavesThePlayTimeThenOpensTheCountdownForTheDeck() {
        // Seeds 60 in TIME_DURATION. One btnAdd tap followed by action 4 must save 90, so a tap
        // adds 30.
        AdController.getInstance(app).getSettings().mmkv?.putInt("TIME_DURATION", 60)
        val screen = details()
        tap(screen.binding.btnAdd)
        DetailsClickHandler(screen, 4).invoke(null)
        idle()
        assertEquals(90, AdController.getInstance(app).getSettings().mmkv?.getInt("TIME_DURATION", 0))
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(CountDownGameActivity::class.java.name, started.component?.className)
        assertEquals("Animals", started.getParcelableExtra<MyDecks>("MODEL_DETAIL_DECK")?.name)
        // Starting the game also closes the details screen.
        assertTrue(screen.isFinishing)
    }
}
