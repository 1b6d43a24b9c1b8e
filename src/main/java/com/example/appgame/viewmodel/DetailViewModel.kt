package com.example.appgame.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.ui.DetailsEvent
import app.ads.ui.DetailsEventType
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

    /** Whether the deck is stored on the device, as the event the details screen observes. */
    @JvmField
    val deskExists = DeskState()
    private var deckId: String? = null

    fun loadDeck(id: String?) {
        if (id == null) return
        // Offline or on a failed call the data source gives an empty deck, which is no deck.
        viewModelScope.launch { deskApi.getDetailDeck(id).collect { deck.postValue(it.takeIf { d -> d._id != null }) } }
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

    class DeskState : MutableLiveData<DetailsEvent<Boolean>>() {
        fun update(exists: Boolean?) = postValue(DetailsEvent(DetailsEventType.SUCCESS, exists))
    }
}
