/*
 * A single GET that reads a fixed JSON path under the base URL and exposes it as a Flow of
 * CategoryCustomDesk lists.
 */
package com.example.appgame.data.remote

import com.example.appgame.data.model.ApiRepoListData
import com.example.appgame.data.model.CategoryCustomDesk
import retrofit2.http.GET
import kotlinx.coroutines.flow.Flow

interface CategoryService {
    @GET("HeadsUp/CustomDeck/customdesk.json")
    fun getCategory() : Flow<ApiRepoListData<CategoryCustomDesk>>
}
