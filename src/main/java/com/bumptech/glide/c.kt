package com.bumptech.glide

import java.text.SimpleDateFormat
import java.util.Locale
import request.RequestHandle

/** Text helpers called under this name (not Glide API). */
object c {
    /** A play time in seconds as minutes and seconds, 90 as "1:30". */
    @JvmStatic
    fun k(seconds: Int): CharSequence = String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)

    /** The day of a time in milliseconds, as "2024-05-31". */
    @JvmStatic
    fun l(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(millis)

    @JvmStatic
    fun u(): c = this

    fun a(): RequestHandle = RequestHandle()
}
