/*
 * Exposes the cover categories read-only through data, while customDecks stays a public Java
 * field. loadCustom runs CustomCategoryLoader in the caller's coroutine, handing it this view
 * model.
 */
package com.example.appgame.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.viewmodel.task.CustomCategoryLoader
import com.example.appgame.data.model.CategoryCustomDesk
import com.example.appgame.data.remote.apihelper.DeskApiHelper

/** The deck editor's cover images: the server's cover categories. */
class CustomViewModel(@JvmField val deskApi: DeskApiHelper) : ViewModel() {
    @JvmField
    val customDecks = LiveValue<List<CategoryCustomDesk>>()
    val data: LiveData<List<CategoryCustomDesk>>
        get() = customDecks

    suspend fun loadCustom() = CustomCategoryLoader(this).load()
}
