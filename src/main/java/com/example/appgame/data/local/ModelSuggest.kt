/*
 * Holds one mutable flag, isShowSuggest, which defaults to true.
 */
package com.example.appgame.data.local

data class ModelSuggest(
    var isShowSuggest :Boolean = true
)
