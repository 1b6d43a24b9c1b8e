/*
 * Parcelable wrapper around one word string, the element type of ParentWord's lists.
 */
package com.example.appgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Word(
    var word:String,
):Parcelable
