package app.util

import com.google.gson.Gson

/** Gson under this name; the Int picks nothing. */
class GsonParser(@Suppress("UNUSED_PARAMETER") kind: Int) {
    fun toJson(src: Any?): String = Gson().toJson(src)
}
