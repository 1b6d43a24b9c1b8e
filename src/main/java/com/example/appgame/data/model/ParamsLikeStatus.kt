/*
 * Request body pairing a desk id with a device id, posted by getLikeStatus.
 */
package com.example.appgame.data.model

data class ParamsLikeStatus(
    var deskId:String,
    var deviceId:String
)
