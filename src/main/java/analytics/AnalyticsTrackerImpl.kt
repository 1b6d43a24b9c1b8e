/*
 * Holds a context for AppsFlyer event logging; logEvent passes straight to AnalyticsLogger, and
 * context and params may be null.
 */
package analytics

import android.content.Context

/** The context AppsFlyer events are logged with. */
class AnalyticsTrackerImpl(val context: Context)

typealias AppsFlyerLoggers = AnalyticsTrackerImpl

fun logEvent(context: Context?, eventName: String, logParams: HashMap<String, String>?) =
    AnalyticsLogger.logEvent(context, eventName, logParams)
