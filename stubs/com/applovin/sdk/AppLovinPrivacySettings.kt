// Stand-in for the AppLovin SDK's privacy settings.
package com.applovin.sdk

import android.content.Context

object AppLovinPrivacySettings {
    private var doNotSell = false

    @JvmStatic
    fun setDoNotSell(doNotSell: Boolean, context: Context) {
        this.doNotSell = doNotSell
    }
}
