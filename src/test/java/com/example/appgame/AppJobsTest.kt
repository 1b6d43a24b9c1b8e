/*
 * Drives the app under Robolectric from its Application through the splash, language picker,
 * onboarding and home screen, and checks what each screen shows and which screen it starts next.
 * All tests share the settings store reached through AdController. @Before clears its first-open
 * keys, so every test begins as a first launch. Helpers advance the main looper by virtual time,
 * pop the class name of the next started Activity, and build a splash that is then idled long
 * enough to move on. Several tests rely on order: a setting written by one screen is read by the
 * next screen built in the same test.
 */
package com.example.appgame

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.ads3.AdController
import app.binding.LottieLoadingBinding
import app.bootstrap.HomeClickHandler
import app.selratra.HomeAdapter
import app.settings.TimerSettingsFragment
import com.example.appgame.data.local.MyDecks
import com.example.appgame.view.activity.DetailsDeckActivity
import com.example.appgame.view.activity.HomeActivity
import com.example.appgame.view.activity.OnboardingActivity
import com.example.appgame.view.activity.StartViewActivity
import java.time.Duration
import lifecycle.AppLifecycleManager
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** The app as Android starts it: the Application, then the launcher and the screens it leads to. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    private val app: MyAppApplication = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, not a stored value, so each access goes back through AdController for the
     * current Application. The !! fails the test outright if the controller holds no store.
     */
    private val store get() = AdController.getInstance(app).getSettings().mmkv!!

    @Before
    fun firstOpen() {
        // The settings store outlives one test's Application, so each test starts from a first open.
        listOf("IS_FIRST_OPEN", "SHOW_ONBOARDING", "LANGUAGE").forEach { store.putString(it, null) }
    }

    /**
     * Advances the main looper's virtual clock, running every task and delayed post that falls due
     * in that span. No real time passes, and the default is one second.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Robolectric's nextStartedActivity removes the intent it returns. A second call gives the
     * next started screen, or null once none are left.
     */
    private fun nextScreen(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * Creates, starts and resumes the splash, then runs 8 seconds of looper time so its timed
     * hand-off has happened before the caller looks for the next screen.
     */
    private fun splashUntilItMovesOn(): StartViewActivity =
        Robolectric.buildActivity(StartViewActivity::class.java).setup().get().also { idle(8) }

    @Test
    fun appStartSetsUpItsServicesAndTheMusic() {
        // Robolectric plays a sound only once told its length, so the start runs again after that.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        app.onCreate()
        // The !! fails if onCreate left no player in the companion field.
        val music = MyAppApplication.backgroundMusic!!
        assertTrue(music.isLooping)
        // After onCreate alone the player is set to loop but is not yet playing.
        assertFalse(music.isPlaying)
        // The foreground handler's excluded list holds only the splash.
        assertEquals(listOf("StartViewActivity"), AppLifecycleManager.getInstance(app).foregroundHandler.excludedScreens)
        // A nonzero observer count shows that onCreate registered with the process lifecycle.
        assertTrue((ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount > 0)
        assertTrue(app.getComponent() is main.ComponentHolder)
    }

    @Test
    fun firstOpenPicksALanguageThenStartOpensOnboarding() {
        // With the first-open keys cleared, the splash stops at the language list instead of
        // moving on.
        val splash = splashUntilItMovesOn()
        val binding = splash.binding as LottieLoadingBinding
        assertEquals(View.VISIBLE, binding.ctlLanguage.visibility)
        assertEquals(24, binding.itemList.adapter!!.itemCount)
        // The row at adapter position 3 followed by the confirm button is expected to store "de".
        // Onboarding has not been seen yet, so it opens next.
        binding.itemList.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        binding.includedLayout.tvContentButton.performClick()
        assertEquals("de", store.getString("LANGUAGE", null))
        assertEquals(OnboardingActivity::class.java.name, nextScreen(splash))
        // The splash finishes itself once it has started the next screen.
        assertTrue(splash.isFinishing)

        // A second splash in the same test reads what the first launch stored and goes straight to
        // Home.
        val secondLaunch = splashUntilItMovesOn()
        assertEquals(HomeActivity::class.java.name, nextScreen(secondLaunch))
    }

    @Test
    fun onboardingShowsPageTwoThenHome() {
        // setup() runs create, start and resume, and the one-second idle lets posted work run
        // before any click.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get().also { idle() }
        val binding = onboarding.binding
        // The first continue swaps the buttons: it hides itself and shows the second one.
        binding.btnContinue.performClick()
        assertEquals(View.VISIBLE, binding.btnContinue2.visibility)
        assertEquals(View.GONE, binding.btnContinue.visibility)
        binding.btnContinue2.performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen(onboarding))
    }

    @Test
    fun homeOpensWithItsListsAndAsksForNotificationsAndShowsItIsOffline() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A Wi-Fi network that is available but not connected (last argument false), so Home sees
        // no connection and shows the no-internet toast.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, false)
        )
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }
        assertTrue(home.binding.topList.adapter is HomeAdapter)
        // The bottom list is expected to hold 8 items.
        assertEquals(8, home.binding.bottomList.adapter!!.itemCount)
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        // On opening, Home requests only POST_NOTIFICATIONS.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
        home.binding.imgSetting.performClick()
        // The idle lets the fragment transaction queued by the settings icon commit before the
        // fragment list is checked.
        idle()
        assertTrue(home.supportFragmentManager.fragments.any { it is TimerSettingsFragment })
    }

    @Test
    fun aDeckTapWithNoInterstitialToShowOpensTheDeckOnce() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }
        // Drops whatever Home started while opening, so the checks below see only what the deck
        // tap starts.
        shadowOf(home).clearNextStartedActivities()
        // A single deck tap goes through HomeClickHandler with 0 as its second argument.
        HomeClickHandler(home, 0).invoke(MyDecks(_id = "a", name = "Animals"))
        idle()
        val details = shadowOf(home).nextStartedActivity
        assertEquals(DetailsDeckActivity::class.java.name, details.component?.className)
        assertEquals("Animals", details.getParcelableExtra<MyDecks>("MY_DECKS")?.name)
        // Null here shows the tap started DetailsDeckActivity exactly once.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun settingsWrittenByOneScreenAreReadByTheNext() {
        // Onboarding is only created, never clicked through. The splash built next still shows the
        // language picker, because @Before cleared the first-open keys.
        Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val splash = splashUntilItMovesOn()
        val binding = splash.binding as LottieLoadingBinding
        // The row at position 5 is expected to store "fr".
        binding.itemList.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        binding.includedLayout.tvContentButton.performClick()
        // Onboarding has been seen, so Start goes straight to Home.
        assertEquals(HomeActivity::class.java.name, nextScreen(splash))
        // A Home built afterwards reads "fr" through its preferences. It also applies it as the
        // first locale of its resource configuration.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals("fr", home.preferences.getLanguageCode())
        assertEquals("fr", home.resources.configuration.locales[0].language)
    }
}
