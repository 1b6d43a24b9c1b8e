/*
 * Parcelable deck like state, defaulting to one like, no id, is_liked -1.
 */
package com.example.appgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeskLikeStatus(var like_count: Int = 1, var _id: String? = null, var is_liked: Int = -1) : Parcelable
