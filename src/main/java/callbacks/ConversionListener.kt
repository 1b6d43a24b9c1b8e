/*
 * Logs each outcome under the shared tag with a message chosen by kind. Any kind other than 17,
 * not only 18, is logged as an event. Errors carry their code and message.
 */
package callbacks

import android.util.Log
import com.appsflyer.attribution.AppsFlyerRequestListener

/** Result of an AppsFlyer request, logged: kind 17 the SDK start, kind 18 an in-app event. */
class ConversionListener(val kind: Int) : AppsFlyerRequestListener {
    override fun onSuccess() {
        when (kind) {
            17 -> Log.d(TAG, "start: success")
            else -> Log.d(TAG, "logEvent: success")
        }
    }

    override fun onError(code: Int, message: String) {
        when (kind) {
            17 -> Log.d(TAG, "start: error $code $message")
            else -> Log.d(TAG, "logEvent: error $code $message")
        }
    }

    companion object {
        const val TAG = "AppsFlyer"
    }
}
