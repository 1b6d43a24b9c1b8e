package tracking

import android.util.Log
import com.appsflyer.AppsFlyerConversionListener

typealias EventLoggers = app.ads.AdLoaderAdapter

object AdTracker {
    /** Ad impressions are logged by AppLog as they come; nothing has to be set up first. */
    fun init() {}
}

/** AppsFlyer install attribution: the results are only logged. */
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
        const val TAG = "AppsFlyer"
    }
}
