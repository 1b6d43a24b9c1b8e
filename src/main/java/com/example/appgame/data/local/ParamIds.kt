/*
 * Carries a nullable id list and a language, defaulting to "en". @Keep stops shrinking from
 * removing it.
 */
package com.example.appgame.data.local

import androidx.annotation.Keep

@Keep
data class ParamIds(var ids: List<Int>?, var language: String? = "en")
