/*
 * Starts the third-party ad SDKs for the app and then hands control back through a completion
 * callback. initializeAdSdks opts out of AppLovin data sale and starts an optional background
 * config fetch. It then initializes Audience Network if needed and sets MBridge consent on the
 * main thread. Next it suspends until MobileAdsInit reports, and only after that runs onDone on
 * the main thread.
 */
package app.ads2

import android.content.Context

import app.bootstrap.ShowAdsOrHomeAction
import app.config.AdConfig
import app.task.AsyncConfigTask

import com.applovin.sdk.AppLovinPrivacySettings
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.BuildConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.concurrent.Executors

object AdSdkInit {
    suspend fun initializeAdSdks(context: Context, config: AdConfig, onDone: ShowAdsOrHomeAction) {
        AppLovinPrivacySettings.setDoNotSell(true, context)

        // Run the configuration task on a background executor when a config URL is set
        val configUrl = config.configUrl
        if (!configUrl.isNullOrEmpty()) {
            // The executor itself is passed to the task as well as running it.
            val e = Executors.newSingleThreadExecutor()
            e.execute(AsyncConfigTask(config, context, 20, e))

        }

        // Audience network settings
        if (!AudienceNetworkAds.isInitialized(context)) {
            // This is the Audience Network library's own BuildConfig, so the debugger follows that
            // library's debug flag.
            if (BuildConfig.DEBUG) {
                AdSettings.turnOnSDKDebugger(context)
            }
            val audienceNetworkInitSettings = AudienceNetworkAds.buildInitSettings(context)
            audienceNetworkInitSettings.initialize()
        }
        withContext(Dispatchers.Main) {
            SdkConsentInit(context, config).initialize()
        }

        // Suspends here until Mobile Ads initialization completes or its setup fails, so onDone
        // never runs before that.
        val status = MobileAdsInit.initializeMobileAds(context, config)

        withContext(Dispatchers.Main) {
            onDone()
        }
    }
}
