// Stand-in for the AppsFlyer ad revenue connector: its set-up only.
package com.appsflyer.adrevenue

import android.app.Application

class AppsFlyerAdRevenue private constructor() {
    class Builder(application: Application) {
        fun build(): AppsFlyerAdRevenue = AppsFlyerAdRevenue()
    }

    companion object {
        @JvmStatic
        fun initialize(adRevenue: AppsFlyerAdRevenue) {}
    }
}
