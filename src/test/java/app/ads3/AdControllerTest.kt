package app.ads3

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cem.admodule.data.AdManager
import com.cem.admodule.manager.CustomNativeView
import org.junit.Assert.assertEquals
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

    private fun useBundledAdConfig() {
        ads.getSettings().apply { adManagement = AdManager.fromJson(defaultConfig()) }
    }

    @Test
    fun interstitialWithoutAdRunsTheActionOnce() {
        var runs = 0
        useBundledAdConfig()
        ads.showInterstitial(activity, "inter_home") { runs++ }
        // The network answers "no fill" later; the action must not run again then.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, runs)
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
