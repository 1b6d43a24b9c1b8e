/*
 * If word.json already exists under folderPath, its path is posted to the view model's result
 * straight away with true. Otherwise an OkHttp GET for url is enqueued, and its DownloadCallback
 * handles the response.
 */
package app.viewmodel.task

import okhttp3.OkHttpClient as HttpClient
import okhttp3.Request.Builder as RequestBuilder
import com.example.appgame.viewmodel.DownLoadFileViewModel
import java.io.File

/**
 * 先查本地缓存，没有再下载。
 */
class WordFileDownloader(
    private val url: String,
    private val folderPath: String,
    private val viewModel: DownLoadFileViewModel
) {

    suspend fun download() {
        val callback = DownloadCallback(url, DownloadResultListener(viewModel, 10))
        val jsonVersion = "$folderPath/word.json"
        val cacheFile = File(jsonVersion)
        if (cacheFile.exists()) {
            viewModel.result.postValue((Pair(true, "$folderPath/word.json")))
        } else {
            val builder = RequestBuilder()
            builder.url(url)
            // enqueue returns at once, so download() finishes before the network response arrives.
            HttpClient().newCall(builder.build())
                .enqueue(DownloadCallback(10, callback, folderPath))
        }
    }
}
