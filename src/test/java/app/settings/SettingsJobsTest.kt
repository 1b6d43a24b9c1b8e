/*
 * Drives the settings dialog and the screens it leads to on a bare AppCompatActivity under
 * Robolectric, seeding and reading the shared settings store directly. Dialogs are shown through
 * the activity's fragment manager and found again by type after the main looper is idled. The
 * keyword test also resets the Room database singleton and reads decks back through its DAO.
 */
package app.settings

import android.media.MediaPlayer
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.ads3.AdController
import app.selratra.ItemViewHolder
import com.example.appgame.MyAppApplication
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.db.AppDatabase
import com.example.appgame.view.activity.HomeActivity
import com.example.appgame.viewmodel.HomePageViewModel
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import app.util.Helpers

/** The settings dialog, its pages, the keyword editor and the suggestion popup. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val app: MyAppApplication = ApplicationProvider.getApplicationContext()
    /**
     * Fetched anew on each use; the !! fails at once if the store is missing.
     */
    private val store get() = AdController.getInstance(app).getSettings().mmkv!!

    private fun idle(ms: Long = 400) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also { idle() }

    /**
     * Shows the dialog and idles so the fragment transaction commits and its view exists before
     * the binding is read.
     */
    private fun <T : DialogFragment> AppCompatActivity.open(dialog: T): T = dialog.also { it.show(supportFragmentManager, null); idle() }

    /**
     * The most recently added fragment of type T, or null when none is attached.
     */
    private inline fun <reified T> AppCompatActivity.shown(): T? = supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    @Test
    fun durationStepsBy30Within30To300AndIsSaved() {
        store.putInt("TIME_DURATION", 60)
        val b = host().open(TimerSettingsFragment()).binding
        assertEquals("60", b.durationText.text.toString())
        // One step is 30: 60 becomes 30, which is saved at once and disables minus at the lower
        // bound.
        b.btnMinus.performClick()
        assertEquals("30", b.durationText.text.toString())
        assertEquals(30, store.getInt("TIME_DURATION", 0))
        assertFalse(b.btnMinus.isEnabled)
        // Nine steps of 30 go from 30 to 300, the upper bound, which disables add; each tap is
        // preceded by an idle.
        repeat(9) { idle(); b.btnAdd.performClick() }
        assertEquals(300, store.getInt("TIME_DURATION", 0))
        assertFalse(b.btnAdd.isEnabled)
        assertTrue(b.btnMinus.isEnabled)
    }

    @Test
    fun switchesAreSavedAndReadBackAndTheMusicFollowsItsSwitch() {
        listOf("TURN_ON_MUSIC", "TURN_ON_EFFECT", "TURN_ON_VIBRATE").forEach { store.putBoolean(it, true) }
        // A real player, so the volume set when music is switched off can be read back from its
        // shadow.
        MyAppApplication.backgroundMusic = MediaPlayer()
        val activity = host()
        val b = activity.open(TimerSettingsFragment()).binding
        assertTrue(b.switchMusic.isChecked && b.switchEffect.isChecked && b.switchVibrate.isChecked)
        b.switchMusic.performClick()
        b.switchVibrate.performClick()
        assertFalse(store.getBoolean("TURN_ON_MUSIC", true))
        assertTrue(store.getBoolean("TURN_ON_EFFECT", false))
        assertFalse(store.getBoolean("TURN_ON_VIBRATE", true))
        assertEquals(0f, shadowOf(MyAppApplication.backgroundMusic).leftVolume)

        // A second dialog must read the saved values back into its switches.
        val again = activity.open(TimerSettingsFragment()).binding
        assertEquals(listOf(false, true, false), listOf(again.switchMusic, again.switchEffect, again.switchVibrate).map { it.isChecked })
    }

    @Test
    fun rowsOpenPrivacyTermsHowToAndTheSettingsPage() {
        val activity = host()
        val b = activity.open(TimerSettingsFragment()).binding
        b.ctlPrivacy.performClick()
        idle()
        val privacy = activity.shown<CompanyInfoFragment>()!!
        // Privacy and terms open the same fragment type, each loading its own asset page.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(privacy.binding.webView).lastLoadedUrl)
        b.ctlTerm.performClick()
        idle()
        val terms = activity.shown<CompanyInfoFragment>()!!
        assertEquals("file:///android_asset/term_of_use.html", shadowOf(terms.binding.webView).lastLoadedUrl)
        b.ctlHowToPlay.performClick()
        idle()
        assertNotNull(activity.shown<HowToUseFragment2>())
        b.ctlRateUs.performClick()
        // Rate us opens the system app details settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun languagePickedIsSavedAndTheScreenStartsAgain() {
        val activity = host()
        activity.open(TimerSettingsFragment()).binding.ctlLanguage.performClick()
        idle()
        val picker = activity.shown<LanguageDialogFragment>()!!
        // Position 3 in the list is expected to save the code de once Continue is tapped.
        picker.binding.itemList.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        picker.binding.btnContinue.performClick()
        assertEquals("de", store.getString("LANGUAGE", null))
        // Saving the language finishes the activity and starts it again with the same component.
        assertTrue(activity.isFinishing)
        assertEquals(activity.intent.component, shadowOf(activity).nextStartedActivity.component)
    }

    @Test
    fun howToUseOpensAndBackClosesIt() {
        val activity = host()
        Helpers.showHowToUse(activity)
        idle()
        activity.shown<HowToUseFragment2>()!!.binding.btnBack.performClick()
        idle()
        assertNull(activity.shown<HowToUseFragment2>())
    }

    @Test
    fun keywordsGoOnTopTrimmedAreRemovedAndDoneSavesThem() {
        // Clears the database singleton by reflection, so getDatabase builds a fresh one for this
        // test.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val dao = AppDatabase.getDatabase(app).appDao()
        // Decks made by the editor all have id 0; Done writes to this one only, by its _id.
        val deck = MyDecks(_id = "k1", name = "Mine", isCustom = true)
        // A second custom deck, k0, with its own keyword shows that Done leaves other decks alone.
        runBlocking(Dispatchers.IO) { dao.insertDeck(MyDecks(_id = "k0", name = "Other", isCustom = true, listQuestion = "[\"owl\"]")); dao.insertDeck(deck) }
        val activity = host()
        val editor = AddKeyWordFragment().apply { arguments = bundleOf("DECK_CUSTOM" to deck) }
        editor.show(activity.supportFragmentManager.beginTransaction().addToBackStack(null), null)
        idle()
        val b = editor.binding
        fun add(text: String) {
            b.etKeyword.setText(text)
            b.etKeyword.onEditorAction(EditorInfo.IME_ACTION_DONE)
            idle()
        }
        // Input is trimmed and each new keyword goes on top, so adding cat then dog gives dog,
        // cat.
        add("  cat ")
        add("dog")
        assertEquals(listOf("dog", "cat"), editor.adapter!!.items)
        // Blank input shows a toast and adds nothing.
        add("   ")
        assertEquals("Input is empty !!!", ShadowToast.getTextOfLatestToast())
        (b.recyclerView.findViewHolderForAdapterPosition(1) as ItemViewHolder).binding.imgClose.performClick()
        assertEquals(listOf("dog"), editor.adapter!!.items)

        b.btnDone.performClick()
        idle()
        assertNull(activity.shown<AddKeyWordFragment>())
        val saved = runBlocking(Dispatchers.IO) {
            var json: String? = null
            // Polls up to 50 times, about 20 ms apart, until the first custom deck's listQuestion
            // is non-null, then reads every custom deck.
            repeat(50) { if (json == null) json = dao.getCustomDeskType(true).first().listQuestion.also { Thread.sleep(20) } }
            dao.getCustomDeskType(true).map { it.listQuestion }
        }
        // k1 now holds only dog and k0 still holds owl.
        assertEquals(listOf("[\"dog\"]", "[\"owl\"]"), saved)
    }

    @Test
    fun suggestionPopupShowsTheFreeDecksAndItsCrossClosesIt() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle(1000) }
        // The popup is expected to take its pages from the view model's free decks, so two decks
        // give two pages.
        ViewModelProvider(home)[HomePageViewModel::class.java].freeDecks.addAll(listOf(MyDecks(id = 1), MyDecks(id = 2)))
        home.showPopup()
        idle()
        val popup = home.shown<SuggestFragment>()!!
        assertEquals(2, popup.binding.pager.adapter!!.itemCount)
        popup.binding.imgClose.performClick()
        idle()
        assertNull(home.shown<SuggestFragment>())
    }
}
