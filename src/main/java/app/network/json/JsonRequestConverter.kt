/*
 * Turns a value into JSON bytes with the given Moshi adapter and hands them to Retrofit as a
 * request body with a fixed UTF-8 JSON media type.
 */
package app.network.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

class JsonRequestConverter<T : Any>(
  val adapter: JsonAdapter<T>
) : Converter<T, RequestBody> {
  @Throws(IOException::class)
  override fun convert(value: T): RequestBody {
    val buffer = Buffer()
    adapter.toJson(JsonWriter.of(buffer), value)
    // Reads the whole buffer out at once, so the body's length is known.
    return buffer.readByteString().toRequestBody(MEDIA_TYPE)
  }

  companion object {
    val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
  }
}
