// Stand-in for the AppsFlyer SDK: attribution start and in-app events; nothing leaves the machine.
package com.appsflyer

import android.content.Context
import android.util.Log
import com.appsflyer.attribution.AppsFlyerRequestListener

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(data: MutableMap<String, Any>?)
    fun onConversionDataFail(error: String?)
    fun onAppOpenAttribution(data: MutableMap<String, String>?)
    fun onAttributionFailure(error: String?)
}

class AppsFlyerLib private constructor() {
    private var conversionListener: AppsFlyerConversionListener? = null

    fun init(devKey: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib =
        apply { conversionListener = listener }

    /** Organic install: there is no attribution data to report. */
    fun start(context: Context, devKey: String, listener: AppsFlyerRequestListener?) {
        // Succeeds at once; the real SDK reports after its server answers.
        listener?.onSuccess()
        conversionListener?.onConversionDataFail("no attribution data")
    }

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?, listener: AppsFlyerRequestListener?) {
        // Only logged; the real SDK sends it.
        Log.d("AppsFlyer", "$eventName $eventValues")
        listener?.onSuccess()
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
