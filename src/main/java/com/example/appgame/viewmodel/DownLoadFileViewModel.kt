/*
 * Keeps the download outcome in result and exposes it read-only as downloadLiveData.
 * downloadAndExtract hands this view model to WordFileDownloader and suspends in the caller's
 * coroutine until the download finishes.
 */
package com.example.appgame.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewmodel.task.WordFileDownloader

/** The word file of the deck language: downloads and unzips it once, then reuses it. */
class DownLoadFileViewModel : ViewModel() {
    val result = MutableLiveData<Pair<Boolean, String>>()

    /** (true, path of word.json) once the words are there; false when the download failed. */
    val downloadLiveData: LiveData<Pair<Boolean, String>> = result

    suspend fun downloadAndExtract(url: String, dir: String) = WordFileDownloader(url, dir, this).download()
}
