package com.example.appgame.headsup

import android.content.Context
import app.ads3.AdController
import com.example.appgame.data.model.Word
import com.example.appgame.utils.LoadJsonToMapTypeToken
import com.google.gson.Gson
import java.io.File

/**
 * The words of the built-in deck [key], from the word file of the current language
 * (files/QUESTION/{language}/word.json); none when the file is missing or unreadable. The file is
 * read at once, without suspending.
 */
suspend fun getCategoryParamItem(context: Context, key: String): List<String> {
    val language = AdController.getInstance(context).getLanguage()
    val file = File(context.filesDir, "QUESTION/$language/word.json")
    return try {
        val words: Map<String, List<Word>>? = Gson().fromJson(file.readText(), LoadJsonToMapTypeToken().type)
        words?.get(key)?.map { it.word } ?: emptyList()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}
