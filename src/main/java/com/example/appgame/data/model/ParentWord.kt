/*
 * Parcelable holder mapping string keys to Word lists; the map defaults null.
 */
package com.example.appgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ParentWord(
    var data: Map<String, List<Word>>? = null
) : Parcelable
