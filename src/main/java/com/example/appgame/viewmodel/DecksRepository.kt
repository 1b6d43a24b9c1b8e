/*
 * Keeps the home page in a private MutableLiveData that is exposed read-only as decks;
 * postDownLoad only forwards to the deck API.
 */
package com.example.appgame.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.ui.DetailsEvent
import app.ads.ui.DetailsEventType
import com.example.appgame.data.local.HomePageModel
import com.example.appgame.data.remote.apihelper.DeskApiHelper

/** The decks of one view model: the home page it loaded, and the download count sent to the deck server. */
class DecksRepository(private val deskApi: DeskApiHelper) {
    private val homePage = MutableLiveData<DetailsEvent<HomePageModel>>()
    val decks: LiveData<DetailsEvent<HomePageModel>> = homePage

    /**
     * postValue may be called off the main thread; observers receive the value later on the main
     * thread, and only the latest of several quick posts.
     */
    fun save(model: HomePageModel) =
        homePage.postValue(DetailsEvent(DetailsEventType.SUCCESS, model, DetailsEvent.EVENT_DECK_CLICKED))

    fun postDownLoad(deskId: String?) = deskApi.postDownLoad(deskId)
}
