/*
 * Parcelable data pair of an integer icon value and a text string.
 */
package com.example.appgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextPurchase(
    var icon:Int,
    var text:String
): Parcelable
