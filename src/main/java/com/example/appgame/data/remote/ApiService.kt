/*
 * Declares Retrofit POST endpoints, with paths relative to the configured base URL. Each method
 * serializes its parameter object as the JSON request body and returns a Flow of the wrapped
 * reply. Single results come back as ApiRepoObject and list results as ApiRepoListData, both typed
 * by the payload model.
 */
package com.example.appgame.data.remote

import com.example.appgame.data.local.HomePageModel
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.ParamHomePage
import com.example.appgame.data.local.ParamIds
import com.example.appgame.data.model.ApiRepoListData
import com.example.appgame.data.model.ApiRepoObject
import com.example.appgame.data.model.DeskLikeStatus
import com.example.appgame.data.model.ParamCategory
import com.example.appgame.data.model.ParamsDownloadStatus
import com.example.appgame.data.model.ParamsLikeStatus
import retrofit2.http.Body
import retrofit2.http.POST
import kotlinx.coroutines.flow.Flow

interface ApiService {
    @POST("homepage")
    fun getHomePage(
        @Body paramsHomePage: ParamHomePage
    ):Flow<ApiRepoObject<HomePageModel>>

    @POST("like")
    fun getLikeStatus(
        @Body paramsLikeStatus: ParamsLikeStatus
    ):Flow<ApiRepoObject<DeskLikeStatus>>

    @POST("download")
    fun postDownload(
        @Body paramsDownloadStatus: ParamsDownloadStatus
    ):Flow<ApiRepoObject<MyDecks>>

    /**
     * Sends a ParamIds body and gets back a list of MyDecks, not a single deck.
     */
    @POST("deckBanner")
    fun deckBanner(
        @Body idUnlock:ParamIds
    ):Flow<ApiRepoListData<MyDecks>>

    @POST("category")
    fun deckByCategory(
        @Body nameCategory:ParamCategory
    )
            : Flow<ApiRepoListData<MyDecks>>

    /**
     * Reuses ParamsDownloadStatus as the body, the same request type postDownload sends, and
     * receives one MyDecks.
     */
    @POST("detail")
    fun detailDeck(
        @Body id:ParamsDownloadStatus
    ) :Flow<ApiRepoObject<MyDecks>>


}
