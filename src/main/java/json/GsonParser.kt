/*
 * Each parser owns one Gson with default settings. fromJson also accepts null text, for which Gson
 * returns null, while parse requires text.
 */
package json

import com.google.gson.Gson
import java.lang.reflect.Type

/** Reads and writes JSON with Gson; the Int picks nothing. */
class GsonParser(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val gson = Gson()

    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)

    fun <T> parse(json: String, type: Type): T = gson.fromJson(json, type)

    fun toJson(value: Any?): String = gson.toJson(value)
}
