package J2

import com.google.gson.Gson
import java.lang.reflect.Type

/** Gson under its renamed name; the Int picks nothing. */
class d_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    val gson = Gson()

    fun <T> b(json: String, type: Type): T = gson.fromJson(json, type)
}
