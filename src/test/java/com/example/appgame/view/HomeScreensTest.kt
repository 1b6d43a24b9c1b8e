/*
 * Robolectric tests that drive home-related screens through their real views and check which
 * screens they start, what results they return and what they store. Every test shares one set-up:
 * English is written to the settings store, the network base URL is set to a StandInServer started
 * on a sample JSON file, and the database singleton is cleared so nothing cached carries over
 * between tests. The main looper is advanced by hand with idle, and until polls a condition for
 * work that does not finish within one fixed idle. A started intent is turned back into the next
 * screen under test by start, which builds whatever activity the intent names.
 */
package com.example.appgame.view

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.ads3.AdController
import app.binding.ContentListBinding
import app.binding.SearchTabsBinding
import app.settings.AddKeyWordFragment
import app.settings.CameraPermissionFragment
import app.settings.HowToUseFragment2
import bootstrap.HomePendingAction
import com.example.appgame.MainActivity
import com.example.appgame.MyAppApplication
import com.example.appgame.R
import com.example.appgame.data.local.HomePageModel
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.db.AppDatabase
import com.example.appgame.data.remote.NetworkModule
import com.example.appgame.service.FirebaseMessageService
import com.example.appgame.view.activity.CategoryActivity
import com.example.appgame.view.activity.CustomDeckFragment
import com.example.appgame.view.activity.DetailsDeckActivity
import com.example.appgame.view.activity.HomeActivity
import com.example.appgame.view.activity.SearchActivity
import com.example.appgame.view.activity.StartViewActivity
import com.google.firebase.messaging.RemoteMessage
import databinding.SearchBinding
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

/** Search, category, the deck editor's return to Home, how-to and the camera prompt, push message. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    /**
     * The cast assumes the application Robolectric created is MyAppApplication; any other class
     * makes this initializer throw ClassCastException.
     */
    private val app: MyAppApplication = ApplicationProvider.getApplicationContext()
    /**
     * A getter, not a stored value, so the store is looked up afresh on every use; the !! makes
     * any use throw NullPointerException if the settings hold no mmkv.
     */
    private val store get() = AdController.getInstance(app).getSettings().mmkv!!
    /**
     * JUnit builds a new test instance per test method, so each test gets its own server, started
     * in setUp and stopped in tearDown.
     */
    private val server = StandInServer(File("../stubs/server/sample.json"))

    @Before
    fun setUp() {
        // Written before any activity is built, so every screen created afterwards sees the
        // English setting.
        store.putString("LANGUAGE", "en")
        // The server must be started and its url handed to the network module before an activity
        // is built, or early requests would go to the old base URL.
        NetworkModule.baseUrl = server.start().url
        // Sets the private static INSTANCE of AppDatabase to null by reflection, so a database
        // cached by an earlier test, under an application that no longer exists, is dropped.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Runs every main-looper task and delayed message that falls due within ms of looper time;
     * half a second by default.
     */
    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun until(done: () -> Boolean) {
        // Checks done up to 100 times, running 100 ms of looper time and sleeping 20 ms between
        // checks so work on other threads can progress; the return leaves until itself because
        // repeat is inline.
        repeat(100) { if (done()) return; idle(100); Thread.sleep(20) }
        // Reached only when all 100 checks were false; error throws IllegalStateException, which
        // fails the test.
        error("never came")
    }

    /**
     * Each call removes one recorded start from the activity's queue, so a second call sees the
     * next start, or null if there is none.
     */
    private fun nextScreen(activity: Activity) = shadowOf(activity).nextStartedActivity

    /**
     * Builds the activity class named by the intent's component, passing the intent, runs it
     * through setup() (create, start, resume, visible) and idles; an intent without a component
     * throws at the !!, and a wrong T fails only at the caller's assignment.
     */
    private fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get().also { idle() }

    @Test
    fun searchListsTheDecksWithAUrlOpensALockedOneAndWritesToSupport() {
        // Animals has a url and is free, Food has no url, Movies has a url and is paid; the
        // expected count of 2 below is Animals plus Movies.
        val model = HomePageModel(
            freeDesk = listOf(MyDecks(_id = "a", name = "Animals", url = "u", isFree = true), MyDecks(_id = "b", name = "Food")),
            paidDesk = listOf(MyDecks(_id = "c", name = "Movies", url = "u")),
        )
        val search: SearchActivity = start(Intent(app, SearchActivity::class.java).putExtra("SEARCH MODEL", model))
        val b = search.binding as SearchBinding
        assertEquals(2, b.deckRecycler.adapter!!.itemCount)
        // Typing mov narrows the two listed decks to Movies alone, hence 1.
        b.searchInput.setText("mov")
        idle()
        assertEquals(1, b.deckRecycler.adapter!!.itemCount)
        // A locked deck goes the same way as a free one: the interstitial, then the details.
        b.deckRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Lets the click's posted work run before the started intent is read.
        idle()
        val details = nextScreen(search)
        // The only row left is Movies, so the details screen must get that deck under MY_DECKS.
        assertEquals(DetailsDeckActivity::class.java.name, details.component!!.className)
        assertEquals("Movies", details.getParcelableExtra<MyDecks>("MY_DECKS")!!.name)

        b.tvSendMessage.performClick()
        // The started intent carries the mail intent in EXTRA_INTENT; its whole URI, subject,
        // empty body and recipient included, is compared as one string.
        val mail = nextScreen(search).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:?SUBJECT=Heads Up feedback&body=&to=help@mailbox.example", mail.data.toString())
        b.btnBack.performClick()
        assertTrue(search.isFinishing)
    }

    @Test
    fun categoryShowsTheDecksOfItsIdsAndOpensOne() {
        // The category gets its title and its deck ids as the text [1,2].
        val category: CategoryActivity = start(
            Intent(app, CategoryActivity::class.java).putExtra("CATEGORY", "Fun").putExtra("ids", "[1,2]")
        )
        // The list fills asynchronously, so until waits for both decks instead of one fixed idle.
        until { category.adapter.itemCount == 2 }
        val b = category.binding as ContentListBinding
        assertEquals("Fun", b.title.text)
        assertEquals(listOf("Animals", "Food"), category.adapter.currentList.map { it.name })
        // Tapping the first row, Animals, must start a screen that gets that deck under MY_DECKS.
        b.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("Animals", nextScreen(category).getParcelableExtra<MyDecks>("MY_DECKS")!!.name)
        b.btnBack.performClick()
        assertTrue(category.isFinishing)
    }

    @Test
    fun theEditedDeckWithItsKeywordsComesBackToHomeWhichStoresItAndSaysItIsReady() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }
        // Expected to make home start the deck editor for a result with request code 909.
        HomePendingAction(home, 1).invoke()
        val asked = shadowOf(home).nextStartedActivityForResult
        assertEquals(909, asked.requestCode)
        // Robolectric only records the started intent, so the editor is launched from it by hand.
        val editor: CustomDeckFragment = start(asked.intent)
        val b = editor.binding as SearchTabsBinding
        // The editor is ready only once two tabs and four items have arrived.
        until { b.tabs.tabCount == 2 && b.itemList.adapter!!.itemCount == 4 }
        b.itemList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgPhoto)!!.performClick()
        // Only READ_MEDIA_IMAGES is requested and none is granted, so no photo is picked; the deck
        // url comes from the row tapped below.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), shadowOf(editor).lastRequestedPermission.requestedPermissions.toList())
        b.filterInput.setText("Friends")
        b.searchInput.setText("Our friends")
        // The row at position 2 is the third item; its image gives the url ending in
        // HeadsUp/CustomDeck/Animals/Image2.png under the server URL.
        b.itemList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        b.includedLayout.tvContentButton.performClick()
        // Lets the fragment transaction that adds AddKeyWordFragment commit before it is looked
        // up.
        idle()
        // single() fails if there is no AddKeyWordFragment or more than one.
        val keywords = editor.supportFragmentManager.fragments.filterIsInstance<AddKeyWordFragment>().single()
        keywords.binding.etKeyword.setText("Anna")
        // Pressing Done on the keyboard enters Anna as a keyword, which comes back in listQuestion
        // as the JSON array text ["Anna"].
        keywords.binding.etKeyword.onEditorAction(EditorInfo.IME_ACTION_DONE)
        keywords.binding.btnDone.performClick()
        idle()
        assertTrue(editor.isFinishing)
        assertEquals(910, shadowOf(editor).resultCode)
        val bundle = shadowOf(editor).resultIntent.getBundleExtra("BUNDLE_PUT_EXTRA")!!
        val deck = bundle.getParcelable<MyDecks>("MODEL_RESULT")!!
        // Name, info, url and keywords of the returned deck must come from the filter text, the
        // search text, the tapped row's image and the entered keyword.
        assertEquals(listOf("Friends", "Our friends", "${server.url}HeadsUp/CustomDeck/Animals/Image2.png", "[\"Anna\"]"),
            listOf(deck.name, deck.info, deck.url, deck.listQuestion))
        assertTrue(bundle.getBoolean("DECK_VIP_RESULT"))

        // receiveResult finds request 909 by its intent, so asked.intent must be the very intent
        // home asked with.
        shadowOf(home).receiveResult(asked.intent, 910, shadowOf(editor).resultIntent)
        idle()
        val ready = ShadowDialog.getLatestDialog()
        // After the result, home must show a dialog that cannot be cancelled.
        assertTrue(ready.isShowing && !shadowOf(ready).isCancelable)
        // The returned deck becomes home's first free category, matched by id.
        assertEquals(deck._id, home.homeAdapter!!.freeCategories[0]._id)
        val stored = runBlocking(Dispatchers.IO) {
            val dao = AppDatabase.getDatabase(app).appDao()
            // Sleeps up to 50 × 20 ms, about one second, while the deck is not yet stored; it
            // never fails by itself, the assertion below does.
            repeat(50) { if (!dao.isMyDeskExist(deck._id!!)) Thread.sleep(20) }
            dao.getCustomDeskType(true)
        }
        // Because the database was cleared in setUp, Friends is the only stored custom deck of
        // that type.
        assertEquals(listOf("Friends"), stored.map { it.name })
    }

    @Test
    fun howToFromHomePlaysItsTwoAnimationsAndTheCameraPromptAsksThenTurnsTheCameraOff() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }
        home.binding.imgHowToUse.performClick()
        idle()
        val howTo = home.supportFragmentManager.fragments.filterIsInstance<HowToUseFragment2>().single()
        // Robolectric shows no window, so each drawable is made visible as a shown window makes it.
        listOf(howTo.binding.firstAnimation, howTo.binding.secondAnimation).forEach {
            // Each animation's composition must be set before its drawable is made visible.
            until { it.composition != null }
            it.drawable.setVisible(true, false)
            assertTrue(it.isAnimating)
        }

        // A bare host activity records the permission request on itself, apart from home.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        val prompt = CameraPermissionFragment().apply { callback = CameraPermissionFragment.Callback { answers += it } }
        prompt.show(host.supportFragmentManager, null)
        idle()
        // First tap, camera not yet granted: camera and microphone are requested and the prompt
        // stays open.
        prompt.requireView().findViewById<View>(R.id.btnAllow)!!.performClick()
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), shadowOf(host).lastRequestedPermission.requestedPermissions.toList())
        assertTrue(prompt.isAdded)
        store.putBoolean("PERMISSION_CAMERA", true)
        // With the flag true and CAMERA granted, the second tap must clear the flag, answer false
        // once and dismiss the prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        prompt.requireView().findViewById<View>(R.id.btnAllow)!!.performClick()
        idle()
        // The default here is true, so false proves false was written, not that the key was
        // removed.
        assertFalse(store.getBoolean("PERMISSION_CAMERA", true))
        assertEquals(listOf(false), answers)
        assertFalse(prompt.isAdded)
    }

    @Test
    fun aPushMessageOpensMainActivityWhoseControlsCloseItOrStartTheGame() {
        val service = Robolectric.setupService(FirebaseMessageService::class.java)
        // The gcm.notification keys are the message format the Firebase RemoteMessage parses, so
        // the message carries this title and body as its notification.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.notification.title", "New decks")
            putString("gcm.notification.body", "Try them")
        }))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // getNotification returns null for an id with no posted notification, so a notification
        // posted under any id but 35 makes the next line throw.
        val shown = shadowOf(manager).getNotification(35)
        assertEquals(app.packageName, shown.channelId)
        assertEquals(app.getString(R.string.appgame_custom_id), manager.getNotificationChannel(app.packageName).name)
        assertEquals(listOf("New decks", "Try them"), listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { shown.extras.getString(it) })
        // savedIntent is the intent wrapped by the notification's PendingIntent.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(listOf(MainActivity::class.java.name, "NOTIFICATION_SEND"), listOf(opens.component!!.className, opens.action))

        // The intent is started twice because the first screen is finished by its own close
        // control.
        val message: MainActivity = start(opens)
        message.binding.textView.performClick()
        assertTrue(message.isFinishing)
        val again: MainActivity = start(opens)
        again.binding.actionButton.performClick()
        assertEquals(StartViewActivity::class.java.name, nextScreen(again).component!!.className)
        assertTrue(again.isFinishing)
    }
}
