/*
 * Reads a JSON file from the callback's stream, parses it with Gson into a map from keys to word
 * lists, and emits the result into the flow as a ParentWord.
 */
package app.review

import android.content.Context
import app.binding.DownloadCallback
import app.common.showToast
import com.example.appgame.data.model.ParentWord
import com.example.appgame.data.model.Word
import com.example.appgame.utils.LoadJsonToMapTypeToken
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

suspend fun FlowCollector<ParentWord?>.emitParentWord(
    callback: DownloadCallback
) {
    val assetManager: InputStream = callback.input as FileInputStream
    val context: Context = callback.context as Context

    val jsonString: String? = try {
        // The buffer is sized from available() and filled by a single read; an IOException leads
        // to the toast below and nothing is emitted.
        val buffer = ByteArray(assetManager.available())
        assetManager.use { inputStream ->
            inputStream.read(buffer)
        }
        String(buffer, Charsets.UTF_8)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    if (jsonString != null) {
        var parentWord: ParentWord? = null
        try {
            val json: Map<String, List<Word>> = Gson().fromJson(
                jsonString,
                LoadJsonToMapTypeToken().type
            )
            parentWord = ParentWord(json)
        } catch (e: Exception) {
            // Unparsable JSON is emitted as null
        }
        // A parse failure still emits, but with null, so collectors must handle a null value.
        emit(parentWord)
    } else {
        showToast(context, "Cannot read file json:")
    }
}
