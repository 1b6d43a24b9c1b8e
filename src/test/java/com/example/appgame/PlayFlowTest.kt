/*
 * Walks the play flow screen by screen under Robolectric, driving each screen through its own
 * buttons, sensors and results. It checks what each screen shows, what it stores and which screen
 * it starts with which extras. Every test starts from the same settings: 60 seconds of play,
 * camera off, English. Helpers build a screen from an Intent carrying the caller's extras and tap
 * a view after 400 ms of looper time. Another helper polls while background work posts back. Deck
 * storage is checked on a separate thread through the app database's DAO, because each next screen
 * reads the deck from the extras and rows this flow leaves behind.
 */
package com.example.appgame

import android.Manifest
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.ads3.AdController
import app.settings.CameraPermissionFragment
import app.binding.ProgressLayoutBinding
import com.example.appgame.data.local.ModelSuggest
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.QuestionStatus
import com.example.appgame.data.local.db.AppDatabase
import com.example.appgame.headsup.HeadsUpActivity
import com.example.appgame.view.activity.CountDownGameActivity
import com.example.appgame.view.activity.CustomDeckFragment
import com.example.appgame.view.activity.DetailsDeckActivity
import com.example.appgame.view.activity.PlayVideoActivity
import com.example.appgame.view.activity.ResultActivity
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.util.DataSource

/** The play flow through its screens' own controls: details, start, countdown, game, result, video. */
@RunWith(RobolectricTestRunner::class)
class PlayFlowTest {
    private val app: MyAppApplication = ApplicationProvider.getApplicationContext()
    private val store get() = AdController.getInstance(app).getSettings().mmkv!!
    /**
     * Deck id 7 is the key whose words the game test writes to word.json, so the game draws Cat
     * and Dog.
     */
    private val animals = MyDecks(_id = "p1", id = 7, name = "Animals", info = "Guess the animal")

    @Before
    fun settings() {
        // 60 seconds shows as 1:00. One minus gives 0:30, and nine adds from there reach 5:00 (30
        // + 9 × 30 = 300), so each step is 30 seconds.
        store.putInt("TIME_DURATION", 60)
        store.putBoolean("PERMISSION_CAMERA", false)
        store.putString("LANGUAGE", "en")
    }

    /**
     * Advances looper virtual time by the given milliseconds.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Taps [view] once the click guard lets it through. */
    private fun tap(view: View) {
        // The wait comes before the click, so back-to-back taps such as the nine adds each clear
        // the guard left by the previous one.
        idle(400)
        view.performClick()
    }

    /** Lets background work post back until [done] holds. */
    private fun until(done: () -> Boolean) = repeat(200) { if (!done()) { idle(10); Thread.sleep(10) } }

    /**
     * Aims an Intent at the screen, applies the caller's extras and runs the screen to resumed.
     * The 100 ms idle lets its posted setup run.
     */
    private fun <T : android.app.Activity> open(screen: Class<T>, extras: Intent.() -> Unit): T =
        Robolectric.buildActivity(screen, Intent(app, screen).apply(extras)).setup().get().also { idle(100) }

    private fun details(deck: MyDecks) = open(DetailsDeckActivity::class.java) { putExtra("MY_DECKS", deck) }

    /**
     * The lookup runs on a fresh single-thread executor, away from the test's main thread, and
     * get() blocks until it answers.
     */
    private fun stored(id: String) = Executors.newSingleThreadExecutor()
        .submit<Boolean> { AppDatabase.getDatabase(app).appDao().isMyDeskExist(id) }.get()

    @Test
    fun detailsShowTheDeckKeepThePlayTimeInBoundsKeepTheDeckAndToggleTheCamera() {
        // The deck's name goes to bodyText and its info to titleText.
        val b = details(animals).binding
        assertEquals("Animals", b.bodyText.text.toString())
        assertEquals("Guess the animal", b.titleText.text.toString())
        tap(b.btnMinus)
        assertEquals("0:30", b.callToActionText.text.toString())
        // At the 30-second floor minus is disabled, and at the 5:00 ceiling add is disabled.
        assertFalse(b.btnMinus.isEnabled)
        repeat(9) { tap(b.btnAdd) }
        assertEquals("5:00", b.callToActionText.text.toString())
        assertFalse(b.btnAdd.isEnabled)

        tap(b.imgUnFavourite)
        // Polls until the filled heart shows, then checks that a row with _id p1 exists.
        until { b.imgFavourite.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.imgUnFavourite.visibility)
        assertTrue(stored("p1"))

        // With CAMERA already granted, the toggle switches on directly and writes true to
        // PERMISSION_CAMERA. Tapping the selected icon writes false again.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        tap(b.imgCameraUnselected)
        idle(10)
        assertEquals(true, store.getBoolean("PERMISSION_CAMERA", false))
        assertEquals(View.VISIBLE, b.imgCameraSelected.visibility)
        b.imgCameraSelected.performClick()
        assertEquals(false, store.getBoolean("PERMISSION_CAMERA", true))
        assertEquals(View.VISIBLE, b.imgCameraUnselected.visibility)
    }

    @Test
    fun withoutThePermissionTheCameraToggleAsksThroughThePromptAndACancelledAnswerLeavesItOff() {
        val screen = details(animals)
        // Without the permission, the toggle opens a CameraPermissionFragment instead of switching
        // on.
        tap(screen.binding.imgCameraUnselected)
        idle(100)
        val prompt = screen.supportFragmentManager.fragments.filterIsInstance<CameraPermissionFragment>().single()
        // Allow asks the system for both CAMERA and RECORD_AUDIO in one request.
        prompt.requireView().findViewById<View>(R.id.btnAllow)!!.performClick()
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        // Empty permission and result arrays are how Android reports a cancelled request. The
        // prompt must close and the setting stay false.
        screen.onRequestPermissionsResult(asked.requestCode, arrayOf(), intArrayOf())
        idle(100)
        assertFalse(prompt.isAdded)
        assertEquals(false, store.getBoolean("PERMISSION_CAMERA", true))
        assertEquals(View.VISIBLE, screen.binding.imgCameraUnselected.visibility)
        assertEquals(View.GONE, screen.binding.imgCameraSelected.visibility)
    }

    @Test
    fun aCustomDeckIsEditedForRequest909AndDeletedAfterConfirming() {
        val mine = MyDecks(_id = "c9", name = "Mine", isCustom = true)
        // The row is stored before the screen opens, so the delete below has something to remove.
        Executors.newSingleThreadExecutor().submit { AppDatabase.getDatabase(app).appDao().insertDeck(mine) }.get()
        val screen = details(mine)
        val delete = screen.binding.root.findViewById<View>(R.id.imgDelete)!!
        // Edit and delete both show for a deck whose isCustom is true.
        assertEquals(View.VISIBLE, screen.binding.imgEdit.visibility)
        assertEquals(View.VISIBLE, delete.visibility)

        tap(screen.binding.imgEdit)
        val editor = shadowOf(screen).nextStartedActivityForResult
        assertEquals(909, editor.requestCode)
        assertEquals(CustomDeckFragment::class.java.name, editor.intent.component?.className)
        val edited = mine.copy(name = "Mine too")
        // Result code 910 carries the edited deck in a bundle under BUNDLE_PUT_EXTRA, key
        // MODEL_RESULT. The screen shows the new name and posts the deck as a sticky EventBus
        // event. removeStickyEvent reads it back and clears it, so it cannot reach later tests.
        shadowOf(screen).receiveResult(editor.intent, 910, Intent().putExtra("BUNDLE_PUT_EXTRA", bundleOf("MODEL_RESULT" to edited)))
        assertEquals("Mine too", screen.binding.bodyText.text.toString())
        assertEquals("Mine too", EventBus.getDefault().removeStickyEvent(MyDecks::class.java)?.name)

        delete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until { !stored("c9") }
        // until does not fail on its own after 200 rounds, so this assertion is what fails the
        // test if the row never goes away.
        assertFalse(stored("c9"))
    }

    @Test
    fun startSavesThePlayTimeAndOpensTheCountdownWithTheDeck() {
        val screen = details(animals)
        // One add from 60 seconds gives 90, which Start saves to TIME_DURATION.
        tap(screen.binding.btnAdd)
        // The Start button is the tvContentButton inside adLayout.
        tap(screen.binding.adLayout.tvContentButton)
        idle(100)
        assertEquals(90, store.getInt("TIME_DURATION", 0))
        val countdown = shadowOf(screen).nextStartedActivity
        assertEquals(CountDownGameActivity::class.java.name, countdown.component?.className)
        assertEquals("Animals", countdown.getParcelableExtra<MyDecks>("MODEL_DETAIL_DECK")?.name)
        // Details finishes once it has started the countdown.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theCountdownRingCountsThreeTwoOneThenTheGameOpensWithACustomDeck() {
        // listQuestion holds a custom deck's words as a JSON array string.
        val mine = MyDecks(_id = "c1", name = "Mine", isCustom = true, listQuestion = "[\"Cat\"]")
        val countdown = open(CountDownGameActivity::class.java) { putExtra("MODEL_DETAIL_DECK", mine) }
        val ring = (countdown.binding as ProgressLayoutBinding).progressView
        val shown = mutableListOf(ring.progress)
        repeat(3) { idle(1000); shown += ring.progress }
        // Progress read at the start and after each second of looper time: it rises by one per
        // second, from 1 to 4.
        assertEquals(listOf(1f, 2f, 3f, 4f), shown)
        countdown.onBackPressed()
        // Back during the countdown is ignored, and the screen keeps running.
        assertFalse(countdown.isFinishing)
        // One more second ends the countdown and starts HeadsUpActivity with the deck under DESK.
        idle(1000)
        val game = shadowOf(countdown).nextStartedActivity
        assertEquals(HeadsUpActivity::class.java.name, game.component?.className)
        assertEquals("Mine", game.getParcelableExtra<MyDecks>("DESK")?.name)
    }

    @Test
    fun theGameTakesTheDeckWordsAnswersByTiltAndBackAsksBeforeTheResult() {
        // Writes the English word file under filesDir/QUESTION/en. Deck 7's entries are Cat and
        // Dog, and key 8 belongs to another deck.
        File(app.filesDir, "QUESTION/en/word.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"7":[{"word":"Cat"},{"word":"Dog"}],"8":[{"word":"Car"}]}""")
        val sensors = app.getSystemService(SensorManager::class.java)
        // Registers an accelerometer, a gyroscope and a magnetometer with the shadow SensorManager
        // before the game opens, keyed by sensor type.
        val kinds = listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD)
            .associateWith { ShadowSensor.newInstance(it).also { sensor -> shadowOf(sensors).addSensor(sensor) } }
        // Delivers one event carrying the given values to every listener of that sensor type.
        fun send(kind: Int, vararg values: Float) = shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(kinds.getValue(kind)).setValues(values).build(), kinds.getValue(kind)
        )
        // 30 seconds of play, so the 31-second idle below runs the game clock out.
        store.putInt("TIME_DURATION", 30)
        val game = open(HeadsUpActivity::class.java) { putExtra("DESK", animals) }
        val word = game.binding.tvWord
        assertTrue(word.text.toString() in listOf("Cat", "Dog"))

        // A phone held still: no rotation, the field along y, gravity face down (correct).
        send(Sensor.TYPE_GYROSCOPE, 0f, 0f, 0f)
        send(Sensor.TYPE_MAGNETIC_FIELD, 0f, 40f, 0f)
        // x 3.35, z −9.2: with gravity along negative z the word turns into the correct text.
        send(Sensor.TYPE_ACCELEROMETER, 3.35f, 0f, -9.2f)
        assertEquals(app.getString(R.string.correct), word.text.toString())
        // x 9.8, z 0: held upright again, a deck word shows.
        send(Sensor.TYPE_ACCELEROMETER, 9.8f, 0f, 0f)
        assertTrue(word.text.toString() in listOf("Cat", "Dog"))
        // z +9.2, face up, gives the pass text.
        send(Sensor.TYPE_ACCELEROMETER, 3.35f, 0f, 9.2f)
        assertEquals(app.getString(R.string.pass), word.text.toString())

        game.onBackPressed()
        // Back opens a confirmation dialog. Its negative button keeps the game going, so it is not
        // blocked.
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE))
        assertFalse(game.isBlocked)
        idle(31_000)
        val result = shadowOf(game).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component?.className)
        // Statuses in order: true for the correct answer, false for the pass, and a third entry
        // that is also false.
        assertEquals(listOf(true, false, false), result.getParcelableArrayListExtra<QuestionStatus>("LIST_KEY")!!.map { it.status })
    }

    /**
     * Collects every ModelSuggest posted on the default EventBus while it is registered.
     */
    class Suggestions {
        val posted = mutableListOf<ModelSuggest>()

        @Subscribe
        fun on(event: ModelSuggest) {
            posted += event
        }
    }

    /**
     * Result screen with Cat answered correctly and Dog not. URL_VIDEO is null when no file is
     * given.
     */
    private fun result(video: File? = null) = open(ResultActivity::class.java) {
        putExtra("MY_DECK", animals).putExtra("URL_VIDEO", video?.path)
        putParcelableArrayListExtra("LIST_KEY", arrayListOf(QuestionStatus("Cat", true), QuestionStatus("Dog", false)))
    }

    @Test
    fun theResultSavesSharesAndPlaysTheVideoPlaysAgainAndContinues() {
        // Creates Video/VID_1.mp4 under filesDir holding eight zero bytes, so a file exists at the
        // path Result shares and plays.
        val video = File(app.filesDir, "Video/VID_1.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8)) }
        val screen = result(video)
        val b = screen.lBinding
        tap(b.tvShareVideo)
        // Share starts a chooser, and the wrapped intent carries a content Uri from the
        // <package>.provider authority.
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("${app.packageName}.provider", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)?.authority)

        tap(b.tvDownLoad)
        assertEquals(View.VISIBLE, b.ctlCountDown.visibility)
        // Save shows a countdown panel. After 5 seconds of looper time the panel and the save
        // button are both gone.
        idle(5000)
        assertEquals(View.GONE, b.ctlCountDown.visibility)
        assertEquals(View.GONE, b.tvDownLoad.visibility)
        tap(b.imgPlayVideo)
        // Play starts PlayVideoActivity for result, passing the same file path.
        val player = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PlayVideoActivity::class.java.name, player.intent.component?.className)
        assertEquals(video.path, player.intent.getStringExtra("URL_VIDEO"))

        // The banner button plays again, starting the countdown with the same deck.
        tap(b.banner.button)
        idle(100)
        val again = shadowOf(screen).nextStartedActivity
        assertEquals(CountDownGameActivity::class.java.name, again.component?.className)
        assertEquals("Animals", again.getParcelableExtra<MyDecks>("MODEL_DETAIL_DECK")?.name)

        // The collector is registered only around the second Result's back button, so exactly one
        // suggestion is counted.
        val suggestions = Suggestions().also { EventBus.getDefault().register(it) }
        val done = result()
        tap(done.lBinding.btnBack)
        EventBus.getDefault().unregister(suggestions)
        assertEquals(1, suggestions.posted.size)
        assertTrue(done.isFinishing)
    }

    @Test
    fun aTapOnTheVideoPausesItAndTheNextResumesIt() {
        val path = "${app.filesDir}/Video/game.mp4"
        // Robolectric's player needs media info for a data source before it can play it, so a
        // 10-second entry is registered for this path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val player = open(PlayVideoActivity::class.java) { putExtra("URL_VIDEO", path) }
        assertTrue(player.mediaPlayer.isPlaying)
        // Each tap on the surface toggles between paused and playing without leaving the screen.
        player.lBinding.surfaceView.performClick()
        assertFalse(player.mediaPlayer.isPlaying)
        player.lBinding.surfaceView.performClick()
        assertTrue(player.mediaPlayer.isPlaying)
        assertNull(shadowOf(player).nextStartedActivity)
    }
}
