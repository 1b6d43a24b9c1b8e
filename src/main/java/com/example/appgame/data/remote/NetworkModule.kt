/*
 * Builds a new API service from baseUrl on every call, so a baseUrl changed beforehand applies to
 * every service made afterwards.
 */
package com.example.appgame.data.remote

import com.google.gson.Gson
import app.flow.collect.FlowCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The game's server: the one setting its hosts read, and the Retrofit service of its API. */
object NetworkModule {
    /**
     * Base URL of every host of the game's server (API, covers, word files): the stand-in of
     * stubs/server on this machine, or the system property appgame.server; tests set their own.
     */
    @JvmField
    var baseUrl: String = System.getProperty("appgame.server") ?: "http://127.0.0.1:8090/"

    /**
     * Gson decodes bodies and the flow adapter lets service methods return flows; Retrofit rejects
     * a base URL whose path lacks a trailing slash.
     */
    fun provideApiService(): ApiService = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(FlowCallAdapterFactory())
        .baseUrl(baseUrl)
        .build()
        .create(ApiService::class.java)
}
