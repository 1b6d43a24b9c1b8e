/*
 * Holds the category's decks as a LiveValue. setIds starts a CategoryLoader in viewModelScope and
 * hands it this view model. The loader's coroutine is cancelled when the view model is cleared.
 */
package com.example.appgame.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.ui.DetailsEvent
import app.viewmodel.task.CategoryLoader
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.ParamIds
import com.example.appgame.data.remote.apihelper.DeskApiHelper
import kotlinx.coroutines.launch

/** The decks of a category banner, asked from the server by their ids. */
class CategoryViewModel(@JvmField val deskApi: DeskApiHelper) : ViewModel() {
    val data = LiveValue<DetailsEvent<List<MyDecks>>>()

    fun setIds(ids: ParamIds) {
        viewModelScope.launch { CategoryLoader(this@CategoryViewModel, ids).load() }
    }
}
