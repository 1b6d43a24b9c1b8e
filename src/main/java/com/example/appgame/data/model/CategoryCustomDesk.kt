/*
 * Parcelable custom deck description that builds per-image URLs from the shared base URL.
 */
package com.example.appgame.data.model

import android.os.Parcelable
import com.example.appgame.data.remote.NetworkModule
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryCustomDesk(
    val url: String, val folder: String,
    val title: String, val from: Int, val to: Int
) : Parcelable {

    /**
     * Folder "Animals" and position 3 give baseUrl followed by
     * HeadsUp/CustomDeck/Animals/Image3.png, with no separator added.
     */
    fun getPathUrl(position: Int): String {
        return "${NetworkModule.baseUrl}HeadsUp/CustomDeck/$folder/Image$position.png"
    }
}
