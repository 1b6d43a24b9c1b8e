/*
 * Paging parameters defaulting to page 1, 20 items, appId "1"; category required.
 */
package com.example.appgame.data.model

data class ParamCategory(
    var page: Int = 1,
    var numberItem: Int = 20,
    var appId: String = "1",
    var category: String
)
