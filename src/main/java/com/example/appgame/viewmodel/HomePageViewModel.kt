/*
 * Gives the home screen its deck stream from the repository and runs deck work as coroutines in
 * viewModelScope, so pending work is cancelled when the view model is cleared. Loading runs on the
 * scope's main dispatcher, while inserting and updating a deck run on Dispatchers.IO. Each job is
 * a task object handed this view model, and it reaches the API, database and repository through
 * the public fields.
 */
package com.example.appgame.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.ui.DetailsEvent
import app.viewmodel.task.HomePageLoader
import app.viewmodel.task.InsertHomeDeckAction
import app.viewmodel.task.UpdateDeckAction
import com.example.appgame.data.local.HomePageModel
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.db.AppDatabase
import com.example.appgame.data.remote.apihelper.DeskApiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The home screen's decks: the server's home page merged with the custom decks kept on the device. */
class HomePageViewModel(
    @JvmField val deskApi: DeskApiHelper,
    @JvmField val database: AppDatabase,
    @JvmField val repository: DecksRepository,
) : ViewModel() {
    /** The server's free decks of the pages loaded; the suggestions after a game come from them. */
    val freeDecks: MutableList<MyDecks> = ArrayList()
    /**
     * myDecks returns the very list object held in freeDecks, typed read-only, so it shows every
     * later change to freeDecks.
     */
    val myDecks: List<MyDecks>
        get() = freeDecks
    val decks: LiveData<DetailsEvent<HomePageModel>>
        get() = repository.decks

    fun loadHomeData() {
        viewModelScope.launch { HomePageLoader(this@HomePageViewModel).load() }
    }

    fun insertHomeDeck(deck: MyDecks) {
        viewModelScope.launch(Dispatchers.IO) { InsertHomeDeckAction(null, deck, this@HomePageViewModel).invokeSuspend(Unit) }
    }

    fun updateDeck(deck: MyDecks) {
        viewModelScope.launch(Dispatchers.IO) { UpdateDeckAction(null, deck, this@HomePageViewModel).invokeSuspend(Unit) }
    }
}
