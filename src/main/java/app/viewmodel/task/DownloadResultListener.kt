/*
 * Hands a download result to its owner. Kind 10 requires the owner to be the word-file view model,
 * or the cast throws, and postValue lets OkHttp's thread deliver the result.
 */
package app.viewmodel.task

import com.example.appgame.viewmodel.DownLoadFileViewModel

/** Hands a download's outcome to its owner; kind 10: the word-file view model. */
class DownloadResultListener(private val owner: Any, private val kind: Int) {
    fun onResult(success: Boolean, path: String) {
        when (kind) {
            10 -> (owner as DownLoadFileViewModel).result.postValue(Pair(success, path))
        }
    }
}
