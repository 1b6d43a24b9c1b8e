// Stand-in for the Mintegral SDK: the shared SDK object and its consent settings.
package com.mbridge.msdk.out

import android.content.Context

class MBridgeSDK internal constructor() {
    private var consentStatus = 0
    private var doNotTrack = false

    fun setConsentStatus(context: Context, status: Int) {
        consentStatus = status
    }

    fun setDoNotTrackStatus(doNotTrack: Boolean) {
        this.doNotTrack = doNotTrack
    }
}

object MBridgeSDKFactory {
    private val sdk = MBridgeSDK()

    @JvmStatic
    fun getMBridgeSDK(): MBridgeSDK = sdk
}
