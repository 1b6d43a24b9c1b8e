/*
 * Pipes the word file through a flow: emitParentWord emits from the opened stream, and each value
 * collected is handed to LoadWordsContinuation with the activity.
 */
package com.example.appgame.headsup

import app.binding.DownloadCallback
import app.headsup.di.LoadWordsContinuation
import app.review.emitParentWord
import java.io.FileInputStream
import java.io.IOException
import kotlinx.coroutines.flow.flow

/**
 * The words of the built-in deck [key] (the game's deck id): the word file of the current language
 * (files/QUESTION/{language}/word.json) is read as a ParentWord, whose list for the deck
 * LoadWordsContinuation appends to the game's words itself, so none are left to return. A missing
 * file adds none. The file is read at once, without suspending.
 */
suspend fun getCategoryParamItem(activity: HeadsUpActivity, key: String): List<String> {
    // Only an IOException is caught and printed, including the FileNotFoundException of a missing
    // file; the function still returns an empty list.
    try {
        flow { emitParentWord(DownloadCallback(activity, FileInputStream(activity.wordFilePath))) }
            .collect { LoadWordsContinuation(activity, null).invoke(it, null) }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return emptyList()
}
