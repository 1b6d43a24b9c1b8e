/*
 * Generic wrapper holding a typed list under a single data field.
 */
package com.example.appgame.data.model

data class ApiRepoListData<T>(
    var data: List<T>
)
