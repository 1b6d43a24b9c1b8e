/*
 * Holds one nullable content string, which defaults to the literal "review".
 */
package com.example.appgame.data.model

data class ReviewModel(
    var content:String? = "review"
)
