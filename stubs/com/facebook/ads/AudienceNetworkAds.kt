// Stand-in for Meta Audience Network: SDK initialisation and debug settings.
package com.facebook.ads

import android.content.Context

object AudienceNetworkAds {
    private var initialized = false

    @JvmStatic
    fun isInitialized(context: Context): Boolean = initialized

    @JvmStatic
    fun buildInitSettings(context: Context): InitSettingsBuilder = InitSettingsBuilder()

    class InitSettingsBuilder {
        fun initialize() {
            // Done at once here; the real SDK initialises asynchronously.
            initialized = true
        }
    }
}

object AdSettings {
    @JvmStatic
    fun turnOnSDKDebugger(context: Context) {}
}

object BuildConfig {
    const val DEBUG = false
}
