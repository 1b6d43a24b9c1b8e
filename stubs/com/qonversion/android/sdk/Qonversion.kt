// Stand-in for the Qonversion billing SDK: set-up only; the user owns no purchase.
package com.qonversion.android.sdk

import android.content.Context
import com.qonversion.android.sdk.dto.QLaunchMode

class QonversionConfig private constructor(val projectKey: String, val launchMode: QLaunchMode) {
    class Builder(context: Context, private val projectKey: String, private val launchMode: QLaunchMode) {
        fun build(): QonversionConfig = QonversionConfig(projectKey, launchMode)
    }
}

class Qonversion private constructor(val config: QonversionConfig) {
    /** No store history to send. */
    fun syncHistoricalData() {}

    companion object {
        @JvmStatic
        lateinit var sharedInstance: Qonversion
            private set

        @JvmStatic
        fun initialize(config: QonversionConfig): Qonversion = Qonversion(config).also { sharedInstance = it }
    }
}
