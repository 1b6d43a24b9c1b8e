/*
 * Sends one named event with optional string parameters to Firebase Analytics and AppsFlyer, and
 * does nothing when the context is null. It first fills an EventLoggers holder with the context
 * and a lazily built AppsFlyerLoggers value. It then copies the same entries into a Bundle for
 * Firebase and into a map for AppsFlyer, so both services receive identical keys and values.
 */
package analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import callbacks.ConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.bootstrap.DeckInvokeAction
import tracking.EventLoggers

abstract class AnalyticsLogger {

    companion object {
        @JvmField
        val TAG: String = AnalyticsLogger::class.java.simpleName

        /**
         * Logs an event to Firebase Analytics and AppsFlyer.
         */
        @JvmStatic
        fun logEvent(context: Context?, eventName: String, logParams: HashMap<String, String>?) {
            // Early return if context is null to avoid crashes
            if (context == null) return

            Log.d(TAG, "logParams: $logParams")
            Log.d(TAG, "logEventName: $eventName")

            val loggers = EventLoggers()
            loggers.activity = context
            loggers.appsFlyerLoggers = lazy(DeckInvokeAction(loggers, 5))

            // Firebase takes the parameters as a Bundle
            val bundle = Bundle()
            // A null map leaves the Bundle empty, and the event is still logged without
            // parameters.
            logParams?.entries?.forEach { entry ->
                bundle.putString(entry.key, entry.value)
            }
            Firebase.analytics.logEvent(eventName, bundle)

            // AppsFlyer takes the parameters as a map
            val appsFlyerLoggers = loggers.appsFlyerLoggers.value as AppsFlyerLoggers
            val eventValues = HashMap<String, Any>()
            logParams?.entries?.forEach { entry ->
                eventValues[entry.key] = entry.value
            }
            AppsFlyerLib.getInstance().logEvent(appsFlyerLoggers.context, eventName, eventValues, ConversionListener(18))
        }
    }
}
