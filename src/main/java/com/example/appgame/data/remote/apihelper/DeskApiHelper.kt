/*
 * Declares the data access contract for decks. Six calls return a Flow that emits deck lists, a
 * home page model, custom categories, a like status or one deck. One call takes a deck id and
 * returns nothing, and three return a Boolean, a String and a Long directly.
 */
package com.example.appgame.data.remote.apihelper

import com.example.appgame.data.local.HomePageModel
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.ParamIds
import com.example.appgame.data.model.CategoryCustomDesk
import com.example.appgame.data.model.DeskLikeStatus
import com.example.appgame.data.model.ParamCategory
import kotlinx.coroutines.flow.Flow

interface DeskApiHelper {
    fun postDownLoad(deskId:String?)
    fun getCategoryParam(params:ParamIds):Flow<List<MyDecks>>
    fun getHomePage():Flow<HomePageModel>
    fun getCategoryCustom():Flow<List<CategoryCustomDesk>>
    fun getLikeDesk(deskId:String?, deviceId:String):Flow<DeskLikeStatus>
    fun getDeckByCategory(params:ParamCategory):Flow<List<MyDecks>>
    fun getDetailDeck(deskId: String):Flow<MyDecks>
    fun getVipUser(): Boolean
    fun getLanguageCode(): String
    fun getTimePlay():Long
}
