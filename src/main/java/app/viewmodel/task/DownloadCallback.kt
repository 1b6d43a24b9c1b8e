/*
 * One class serves two roles, sharing the listener between them: the first instance holds only the
 * listener, and the second adds the folder and handles OkHttp's answer.
 */
package app.viewmodel.task

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * The word-file download: built first with its url and listener, then (kind 10) as the OkHttp
 * callback that unzips the answer into folderPath and tells the listener: true with the path of
 * word.json, or false when the request or the unzip fails.
 */
class DownloadCallback(@Suppress("UNUSED_PARAMETER") url: String, private val listener: DownloadResultListener) : Callback {
    /**
     * An instance built by the primary constructor keeps "", so the path it reports is
     * "/word.json".
     */
    private var folderPath = ""

    /**
     * Takes only the listener from the given callback; the folder comes from the new argument.
     */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, callback: DownloadCallback, folderPath: String) :
        this("", callback.listener) {
        this.folderPath = folderPath
    }

    /**
     * The path is reported even on failure, so listeners must check the flag first.
     */
    override fun onFailure(call: Call, e: IOException) = listener.onResult(false, "$folderPath/word.json")

    override fun onResponse(call: Call, response: Response) {
        // use closes the response whatever happens. An HTTP error skips the unzip, and any
        // exception while unzipping becomes false instead of reaching OkHttp.
        val unzipped = response.use { it.isSuccessful && runCatching { unzip(it) }.isSuccess }
        listener.onResult(unzipped, "$folderPath/word.json")
    }

    private fun unzip(response: Response) {
        ZipInputStream(response.body!!.byteStream()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                // Entry names are joined to folderPath as given, so a name like a/b.json lands in
                // a subfolder.
                val file = File(folderPath, entry.name)
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    // Parents are created first, since an archive may list a file before its
                    // folder entry or have no folder entry at all.
                    file.parentFile?.mkdirs()
                    file.outputStream().use { zip.copyTo(it) }
                }
            }
        }
    }
}
