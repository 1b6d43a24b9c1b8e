/*
 * Sets up the application process: a lazily fetched component, analytics, attribution and purchase
 * SDKs, process lifecycle tracking and looping background music. onCreate first runs initOnce,
 * which fetches the component and calls the base Application.onCreate. It then stores the context
 * in the companion for static access and starts each SDK in turn. The companion fields are set in
 * onCreate, so reading them earlier fails or gives null.
 */
package com.example.appgame

import android.app.Application
import android.content.Context
import android.media.MediaPlayer
import analytics.AppInstanceIdLogger
import androidx.lifecycle.ProcessLifecycleOwner
import callbacks.ConversionListener
import factory.ComponentFactory
import holder.LazyHolder
import lifecycle.AppLifecycleManager
import main.ComponentHolder
import provider.ComponentProvider
import startup.AppStarter
import tracking.AttributionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.google.firebase.analytics.FirebaseAnalytics
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.QonversionConfig
import com.qonversion.android.sdk.dto.QLaunchMode

class MyAppApplication : Application(), ComponentProvider {

    var initialized = false

    /**
     * getComponent and initOnce both read from this one holder.
     */
    val lazyComponent = LazyHolder(ComponentFactory(this, 20))

    override fun getComponent(): Any? {
        return lazyComponent.get()
    }

    /**
     * The flag guards only the component fetch, and super.onCreate runs on every call; onCreate
     * relies on this method to reach the base class.
     */
    fun initOnce() {
        if (!initialized) {
            initialized = true

            // The cast throws ClassCastException if the factory's object is not a ComponentHolder.
            val componentHolder: ComponentHolder = lazyComponent.get() as ComponentHolder
        }

        super.onCreate()
    }

    companion object {
        /**
         * Set in onCreate; calling getInstance before then throws because the lateinit is unset.
         */
        lateinit var appContext: Context

        fun getInstance(): Context = appContext
        /**
         * Created and set to loop at the end of onCreate but not started in this class.
         */
        var backgroundMusic: MediaPlayer? = null
    }

    override fun onCreate() {
        initOnce()

        appContext = applicationContext
        val config: QonversionConfig = QonversionConfig.Builder(
            this,
            "YOUR_QONVERSION_PROJECT_KEY", QLaunchMode.Analytics
        )
            .build()

        Qonversion.initialize(config)

        // sharedInstance is used only after initialize, which this order ensures.
        Qonversion.sharedInstance.syncHistoricalData()

        val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The listener is called when the asynchronous app instance ID task completes.
        analytics.appInstanceId.addOnCompleteListener(AppInstanceIdLogger())

        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", AttributionListener(), this)
        AppsFlyerLib.getInstance().start(this, "YOUR_APPSFLYER_DEV_KEY",
            ConversionListener(17)
        )

        val appsflyerAdRevenue = AppsFlyerAdRevenue.Builder(this)
            .build()
        AppsFlyerAdRevenue.initialize(appsflyerAdRevenue)
        AppStarter.initialize(this)

        val lifecycleManager: AppLifecycleManager = AppLifecycleManager.getInstance(this)
        // Observing the process lifecycle delivers app-wide foreground and background events, not
        // per-activity ones.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleManager)
        val manager: AppLifecycleManager = AppLifecycleManager.getInstance(this)
        // One shared list excludes StartViewActivity from all three handlers.
        val screens: List<String> = listOf("StartViewActivity")
        manager.foregroundHandler.excludedScreens = screens
        manager.eventHandler.excludedScreens = screens
        manager.stateHandler.excludedScreens = screens
        // MediaPlayer.create returns null if the resource cannot be prepared, hence the nullable
        // field and the safe call.
        backgroundMusic = MediaPlayer.create(this, R.raw.mainmusic)
        backgroundMusic?.isLooping = true

    }
}
