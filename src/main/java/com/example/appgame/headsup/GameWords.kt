package com.example.appgame.headsup

import android.content.Context
import app.ads3.AdController
import app.binding.DownloadCallback
import app.review.emitParentWord
import com.example.appgame.data.model.ParentWord
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.lastOrNull

/**
 * The words of the built-in deck [key], from the word file of the current language
 * (files/QUESTION/{language}/word.json), read as the word loader reads it; none when the file is
 * missing or unreadable. The file is read at once, without suspending.
 */
suspend fun getCategoryParamItem(context: Context, key: String): List<String> {
    val language = AdController.getInstance(context).getLanguage()
    val file = File(context.filesDir, "QUESTION/$language/word.json")
    if (!file.exists()) return emptyList()
    val words = flow<ParentWord?> { emitParentWord(DownloadCallback(context, FileInputStream(file))) }.lastOrNull()
    return words?.data?.get(key)?.map { it.word } ?: emptyList()
}
