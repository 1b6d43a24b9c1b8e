/*
 * Gives the ad loader adapter a local alias and an empty tracker start-up hook.
 */
package tracking

typealias EventLoggers = app.ads.AdLoaderAdapter

object AdTracker {
    /** Ad impressions are logged by AppLog as they come; nothing has to be set up first. */
    fun init() {}
}
