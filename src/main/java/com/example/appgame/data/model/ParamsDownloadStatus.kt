/*
 * Single-field parameter object holding the deck id as a string.
 */
package com.example.appgame.data.model

data class ParamsDownloadStatus(
    var deskId: String
)
