/*
 * Checks that JsonRequestConverter turns a value into a UTF-8 JSON request body through the given
 * Moshi adapter, so a string becomes a quoted JSON string.
 */
package app.network.json

import com.squareup.moshi.Moshi
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonRequestConverterTest {
    @Test
    fun bodyIsTheJsonOfTheValue() {
        val body = JsonRequestConverter(Moshi.Builder().build().adapter(String::class.java)).convert("hi")
        assertEquals("application/json; charset=UTF-8", body.contentType().toString())
        assertEquals("\"hi\"", Buffer().also { body.writeTo(it) }.readUtf8())
    }
}
