package app.ads3

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cem.admodule.data.AdManager
import com.cem.admodule.manager.CustomNativeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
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

    private fun useBundledAdConfig() {
        ads.getSettings().apply { adManagement = AdManager.fromJson(defaultConfig()) }
    }

    @Test
    fun settingsAreOneStoreUnderEveryName() {
        ads.settings.mmkv?.putString("LANGUAGE", "fr")
        ads.storage.mmkv?.putInt("TIME_DURATION", 90)
        ads.preferences.mmkv?.putBoolean("TURN_ON_MUSIC", false)
        assertEquals("fr", ads.language())
        assertEquals(90, ads.timeDuration)
        assertEquals(false, ads.isMusicEnabled())
        assertTrue(ads.settings.showOnboarding)
        ads.getPrefs().mmkv?.putBoolean("SHOW_ONBOARDING", true)
        assertFalse(ads.dataSync().showOnboarding)
    }

    @Test
    fun interstitialWithoutAdRunsTheActionOnce() {
        var runs = 0
        ads.showInterstitial(activity, "inter_home") { runs++ }
        assertEquals("ads off", 1, runs)

        useBundledAdConfig()
        ads.showInterstitial(activity, "inter_home") { runs++ }
        // The network answers "no fill" later; the action must not run again then.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, runs)
    }

    @Test
    fun nativeSlotWithoutAdEndsHidden() {
        useBundledAdConfig()
        val slot = CustomNativeView(activity)
        ads.showNativeAd(activity, slot, "native_banner", "homeScreen")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, slot.visibility)
    }
}
