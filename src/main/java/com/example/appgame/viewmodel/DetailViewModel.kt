package com.example.appgame.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodel.task.DeleteDeckAction
import app.viewmodel.task.DeskExistenceCheckAction
import app.viewmodel.task.InsertDeckAction
import app.viewmodel.task.LikeDeskLoader
import app.viewmodel.task.PostDownloadAction
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.db.AppDatabase
import com.example.appgame.data.remote.apihelper.DeskApiHelper
import kotlinx.coroutines.launch

/** One deck: its details from the server, and whether it is kept among the player's decks. */
class DetailViewModel(
    @JvmField val deskApi: DeskApiHelper,
    @JvmField val database: AppDatabase,
    @JvmField val repository: DecksRepository,
) : ViewModel() {
    private val deck = MutableLiveData<MyDecks?>()
    val deckLiveData: LiveData<MyDecks?> = deck

    /** Whether the deck is stored on the device. */
    @JvmField
    val deskExists = LiveValue<Boolean?>()
    private var deckId: String? = null

    fun loadDeck(id: String?) {
        if (id == null) return
        viewModelScope.launch { deskApi.getDetailDeck(id).collect { deck.postValue(it) } }
        viewModelScope.launch { LikeDeskLoader(this@DetailViewModel, id).load() }
    }

    fun setDeckId(id: String?) {
        deckId = id
    }

    /* The bodies below block on the database; callers run them off the main thread. */
    fun insertCustomDeck(deck: MyDecks?) {
        InsertDeckAction(deck, this, null).invokeSuspend(Unit)
    }

    fun postDownloadFile(deskId: String?) {
        PostDownloadAction(null, this, deskId).invokeSuspend(Unit)
    }

    fun deleteCustomDeck(id: String?) {
        DeleteDeckAction(null, this, id).invokeSuspend(Unit)
    }

    fun refreshDeskState(id: String?) {
        DeskExistenceCheckAction(null, this, id).invokeSuspend(Unit)
    }
}
