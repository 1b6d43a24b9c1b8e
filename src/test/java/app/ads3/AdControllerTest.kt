/*
 * Robolectric tests of the ad controller and its managers when no ad can be shown. Each test
 * resets the singletons, builds a fresh activity and drives the main looper until pending
 * callbacks run. The tests pin four behaviours: fallback actions run once, empty native slots
 * hide, managers answer their caller on failure, and the app-open manager keeps the newest resumed
 * activity.
 */
package app.ads3

import adapters.InterstitialCallback
import adcore.RewardAdSource
import ads.AppOpenAdManager
import ads.InterstitialAdManager
import ads.RewardAdManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import callbacks.AdCallback
import com.cem.admodule.data.AdManager
import com.cem.admodule.enums.AdNetwork
import com.example.appgame.MyAppApplication
import errors.LoadError
import com.cem.admodule.manager.CustomNativeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdControllerTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var ads: AdController

    @Before
    fun freshManagers() {
        // The managers are process-wide singletons; each test starts with its own.
        AdController.instance = null
        PreferencesStore.instance = null
        DeckDataSource.instance = null
        DeckRepository.instance = null
        AdCache.instance = null
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ads = AdController.getInstance(activity)
    }

    /**
     * Parses defaultConfig() into the settings' ad management, so shows look up their placements
     * in a known config.
     */
    private fun useBundledAdConfig() {
        ads.getSettings().apply { adManagement = AdManager.fromJson(defaultConfig()) }
    }

    @Test
    fun interstitialWithoutAdRunsTheActionOnce() {
        var runs = 0
        useBundledAdConfig()
        // Shows with a counting action. With no ad available, the action must run exactly once,
        // whether right away or on the later failure.
        ads.showInterstitial(activity, "inter_home") { runs++ }
        // The network answers "no fill" later; the action must not run again then.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, runs)
    }

    @Test
    fun nativeSlotWithoutAdEndsHidden() {
        useBundledAdConfig()
        val slot = CustomNativeView(activity)
        // With no ad to fill it, the slot must end GONE rather than leave an empty space.
        ads.showNativeAd(activity, slot, "native_banner", "homeScreen")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, slot.visibility)
    }

    @Test
    fun managersWithoutAnAdAnswerTheirCaller() {
        val heard = mutableListOf<String>()
        // Shown before any load, the interstitial manager still reports a dismissal, so its caller
        // can go on.
        InterstitialAdManager("admob-interstitial").showAd(activity, object : InterstitialCallback {
            override fun onAdDismissed(network: AdNetwork) { heard += "dismissed" }
            override fun onAdFailedToShow(message: String) { heard += message }
        })
        // A null ad unit must make the reward load fail with the reason "adUnit null" instead of
        // loading.
        RewardAdManager(null).loadRewardAd(activity, object : AdCallback {
            override fun onAdReady(ad: adapters.InterstitialAdapter) {}
            override fun onAdFailedToLoad(error: LoadError) {}
            override fun onRewardedLoaded(ad: RewardAdSource) { heard += "loaded" }
            override fun onRewardedFailed(reason: String) { heard += reason }
        })
        shadowOf(Looper.getMainLooper()).idle()
        // The list checks both answers and their order, interstitial first, and that
        // onRewardedLoaded never ran.
        assertEquals(listOf("dismissed", "adUnit null"), heard)
    }

    @Test
    fun appOpenKeepsTheResumedActivityWhenAnOlderOneIsDestroyed() {
        AppOpenAdManager.instance = null
        val manager = AppOpenAdManager.factory.init(activity.application as MyAppApplication) as AppOpenAdManager
        val older = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val newer = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Destroying the older activity must neither clear nor replace the current activity the
        // manager holds.
        older.pause().stop().destroy()
        assertSame(newer, manager.currentActivity)
    }
}
