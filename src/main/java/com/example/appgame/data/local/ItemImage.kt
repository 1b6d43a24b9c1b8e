/*
 * Describes one image by its url and two mutable flags, isLocal and photo.
 */
package com.example.appgame.data.local

data class ItemImage (
    var url: String? = null,
    var isLocal: Boolean = false,
    var photo: Boolean = false
)
