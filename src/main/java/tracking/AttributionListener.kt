/*
 * Each AppsFlyer callback writes its argument to the debug log under one tag, and the argument may
 * be null. No callback stores the data or calls back into the app.
 */
package tracking

import android.util.Log
import com.appsflyer.AppsFlyerConversionListener

/** The install attribution AppsFlyer reports; it is only logged. */
class AttributionListener : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        Log.d(TAG, "onConversionDataSuccess: $data")
    }

    override fun onConversionDataFail(error: String?) {
        Log.d(TAG, "onConversionDataFail: $error")
    }

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
        Log.d(TAG, "onAppOpenAttribution: $data")
    }

    override fun onAttributionFailure(error: String?) {
        Log.d(TAG, "onAttributionFailure: $error")
    }

    companion object {
        /**
         * All four callbacks share this tag, so their lines can be filtered together.
         */
        const val TAG = "AppsFlyer"
    }
}
