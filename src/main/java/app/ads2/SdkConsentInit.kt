/*
 * Sets MBridge consent status to 1 and turns do-not-track off whenever initialize is called.
 */
package app.ads2

import android.content.Context

import app.config.AdConfig

import com.mbridge.msdk.out.MBridgeSDKFactory

class SdkConsentInit(private val appContext: Context, private val configuration: AdConfig) {
    fun initialize() {
        var mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK()
        mBridgeSDK.setConsentStatus(appContext, 1)
        mBridgeSDK.setDoNotTrackStatus(false)

    }
}
