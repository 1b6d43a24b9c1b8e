/*
 * Fetches deck, category, home-page and like-status data for DeskApiHelper and returns each result
 * as a cold Flow. Each flow checks networkHelper when it is collected and forwards the data field
 * of each response. When there is no network or an exception is thrown, it emits an empty default
 * object instead, except getCategoryCustom, which then emits nothing. The category list goes
 * through a second, lazily built Retrofit service; every other request uses the injected
 * apiService. Language, play time and VIP status are read from the AppSettings instance for the
 * stored context.
 */
package com.example.appgame.data.remote.apiimp

import android.content.Context
import com.example.appgame.data.local.HomePageModel
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.ParamHomePage
import com.example.appgame.data.local.ParamIds
import com.example.appgame.data.model.DeskLikeStatus
import com.example.appgame.data.model.ParamCategory
import com.example.appgame.data.model.ParamsDownloadStatus
import com.example.appgame.data.model.ParamsLikeStatus
import com.example.appgame.data.remote.ApiService
import com.example.appgame.data.remote.CategoryService
import com.example.appgame.data.remote.NetworkModule
import com.example.appgame.data.remote.apihelper.DeskApiHelper
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.flow
import network.NetworkHelper
import retrofit2.Retrofit
import app.ads3.AdController as AppSettings
import retrofit2.converter.gson.GsonConverterFactory
import app.flow.collect.FlowCallAdapterFactory

class DeskApiImpl(
    private val apiService: ApiService,
    private var networkHelper: NetworkHelper,
    private var context: Context
) : DeskApiHelper {

    /**
     * Built on first use of widgetService, so this Retrofit is only created once
     * getCategoryCustom's flow is collected.
     */
    private val widgetRetrofit: Retrofit by lazy {
        createWidgetRetrofit()
    }

    private val widgetService: CategoryService by lazy {
        createWidgetService()
    }

    companion object {
        /**
         * Uses NetworkModule.baseUrl with a Gson converter and FlowCallAdapterFactory, so service
         * methods can be collected as flows; each call builds a new instance.
         */
        fun createWidgetRetrofit(): Retrofit {

            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .addCallAdapterFactory(FlowCallAdapterFactory())
                .baseUrl(NetworkModule.baseUrl)
                .build()
        }
    }

    fun createWidgetService(): CategoryService {
        return widgetRetrofit.create(CategoryService::class.java)
    }

    override fun getLanguageCode(): String =
        context.let { ctx ->
            AppSettings.getInstance(ctx).language()
        }


    /**
     * Converts the stored duration to milliseconds and falls back to 1 when timeDuration() returns
     * null: 30 gives 30000, and null gives 1000.
     */
    override fun getTimePlay(): Long =
        context.let {
            ((AppSettings.getInstance(it).timeDuration() ?: 1) * 1000).toLong()
        }

    override fun getVipUser() =
        context.let { ctx ->
            AppSettings.getInstance(ctx).isVip
        }


    override fun getCategoryCustom() = flow {

        // The network check runs when the flow is collected, not when this method is called;
        // offline, the flow completes without emitting.
        if (networkHelper.isNetworkAvailable()) {
            try {
                widgetService.getCategory()
                    .collect {
                        emit(it.data)
                    }
            } catch (ex: Exception) {
                // Failures emit nothing for this flow
            }
        }
    }

    /**
     * Unlike the category flow, this one emits one empty list when offline or on failure, so
     * collectors still receive a value.
     */
    override fun getCategoryParam(params: ParamIds) = flow {

        if (networkHelper.isNetworkAvailable()) {
            try {
                apiService.deckBanner(params).collect {
                    emit(it.data)
                }
            } catch (ex: Exception) {
                emit(arrayListOf<MyDecks>())
            }

        } else {
            emit(arrayListOf<MyDecks>())
        }
    }

    override fun getHomePage() = flow {

        if (networkHelper.isNetworkAvailable()) {
            try {
                // The language is read inside the try, so a failure there also falls back to an
                // empty HomePageModel.
                val language = getLanguageCode()
                apiService.getHomePage(ParamHomePage(language = language))
                    .collect {
                        emit(it.data)
                    }
            } catch (ex: Exception) {
                emit(HomePageModel())
            }

        } else {
            emit(HomePageModel())
        }
    }

    override fun getDeckByCategory(params: ParamCategory) = flow {

        if (networkHelper.isNetworkAvailable()) {
            try {
                apiService.deckByCategory(params).collect {
                    emit(it.data)
                }
            } catch (ex: Exception) {
                emit(arrayListOf<MyDecks>())
            }

        } else {
            emit(arrayListOf<MyDecks>())
        }
    }

    /**
     * The id is wrapped in ParamsDownloadStatus, the same parameter type that postDownLoad sends.
     */
    override fun getDetailDeck(deskId: String) = flow {

        if (networkHelper.isNetworkAvailable()) {
            try {
                apiService.detailDeck(ParamsDownloadStatus(deskId)).collect {
                    emit(it.data)
                }
            } catch (ex: Exception) {
                emit(MyDecks())
            }

        } else {
            emit(MyDecks())
        }
    }

    /**
     * Fire-and-forget: the method returns at once and starts the request in a new IO scope. The
     * empty catch drops errors, and a null id or no network sends nothing.
     */
    override fun postDownLoad(deskId: String?) {
        if (networkHelper.isNetworkAvailable()) {
            deskId?.let {
                apiService.postDownload(ParamsDownloadStatus(it)).catch { }.launchIn(CoroutineScope(Dispatchers.IO))
            }
        }
    }

    override fun getLikeDesk(deskId: String?, deviceId: String): Flow<DeskLikeStatus> =
        flow {
            if (networkHelper.isNetworkAvailable()) {
                try {
                    // A null id skips the request, emits a default DeskLikeStatus and ends the
                    // flow.
                    if (deskId == null) {
                        emit(DeskLikeStatus())
                        return@flow
                    }
                    apiService.getLikeStatus(
                        ParamsLikeStatus(
                            deskId,
                            deviceId
                        )
                    )
                        .collect {
                            emit(it.data)
                        }
                } catch (ex: Exception) {
                    emit(DeskLikeStatus())
                }

            } else {
                emit(DeskLikeStatus())
            }
        }

}
