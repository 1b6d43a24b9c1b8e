/*
 * Reads the play length from deskApi on every access of duration, so the view model never caches
 * it.
 */
package com.example.appgame.viewmodel

import androidx.lifecycle.ViewModel
import com.example.appgame.data.remote.apihelper.DeskApiHelper

/** The game's settings: its length in milliseconds. */
class HeadsUpViewModel(private val deskApi: DeskApiHelper) : ViewModel() {
    val duration: Long
        get() = deskApi.getTimePlay()
}
