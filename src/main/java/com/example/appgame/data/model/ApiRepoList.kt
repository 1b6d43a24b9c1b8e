/*
 * Generic wrapper pairing a status string with a typed list of items.
 */
package com.example.appgame.data.model

data class ApiRepoList<T>(
    var status: String,
    var datas: List<T>
)
