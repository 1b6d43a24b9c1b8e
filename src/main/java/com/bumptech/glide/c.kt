package com.bumptech.glide

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import request.RequestHandle

/** Small helpers called under this name. */
object c {
    /** A play time in seconds as minutes and seconds: 90 gives "01:30". */
    @JvmStatic
    fun k(seconds: Int): CharSequence = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)

    /** The day of [time], as a key: "2024-05-31". */
    @JvmStatic
    fun l(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))

    @JvmStatic
    fun u(): c = this

    fun a(): RequestHandle = RequestHandle()
}
