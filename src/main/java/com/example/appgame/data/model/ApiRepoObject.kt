/*
 * Generic wrapper holding one typed value under a single data field.
 */
package com.example.appgame.data.model

data class ApiRepoObject<T>(
    var data: T
)
