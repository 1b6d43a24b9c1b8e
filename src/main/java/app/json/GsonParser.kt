/*
 * Turns any object into JSON text with one Gson instance per parser.
 */
package app.json

import com.google.gson.Gson

/** Gson under this name; the Int picks nothing. */
class GsonParser(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val parser = Gson()

    fun serialize(src: Any?): String = parser.toJson(src)
}
