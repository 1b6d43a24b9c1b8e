/*
 * Formats with Locale.US, so the digits stay ASCII whatever the device language. formatDate uses
 * the device's default time zone, and a new formatter per call avoids sharing SimpleDateFormat
 * between threads.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Locale
import request.RequestHandle

/** Text helpers, and the image request handle. */
object TextHelpers {
    /** A play time in seconds as minutes and seconds, 90 as "1:30". */
    @JvmStatic
    fun formatPlayTime(seconds: Int): CharSequence = String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)

    /** The day of a time in milliseconds, as "2024-05-31". */
    @JvmStatic
    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(millis)

    /**
     * Returns the object itself, for callers that expect an instance.
     */
    @JvmStatic
    fun u(): TextHelpers = this

    /**
     * Each call builds a new RequestHandle.
     */
    fun a(): RequestHandle = RequestHandle()
}
