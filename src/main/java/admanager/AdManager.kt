/*
 * Names the interstitial, native, load-callback and reset-runnable types of app.ads3 for this
 * package, and starts the app-open ad load.
 */
package admanager

import android.app.Activity
import app.ads3.ManagerFactory
import com.example.appgame.MyAppApplication

typealias InterstitialManager = app.ads3.DeckDataSource
typealias NativeAdManager = app.ads3.DeckRepository
typealias LoadCallback = app.ads3.AdCallback
typealias AdEventRunnable = app.ads3.AdResetRunnable

/** The app-open ad shown when the app comes back ("open resume"). */
object AdManager {
    /** Loads the app-open ad if none is kept; callback runs once it has loaded or failed. */
    fun loadOpenResume(activity: Activity, callback: () -> Unit) {
        // A new ManagerFactory is built on each call; the application must be a MyAppApplication
        // or the cast throws.
        ManagerFactory().initialize(activity.application as MyAppApplication).loadOpenAd(callback)
    }
}
