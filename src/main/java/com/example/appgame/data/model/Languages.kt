/*
 * Parcelable language entry; @Keep stops code shrinking from removing or renaming it.
 */
package com.example.appgame.data.model

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Languages(var icon: Int, var name: String, var code: String) : Parcelable
