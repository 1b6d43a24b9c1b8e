/*
 * Pairs a question's content with a nullable status flag, both null by default.
 */
package com.example.appgame.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionStatus(var content: String? = null, var status: Boolean? = null) : Parcelable
