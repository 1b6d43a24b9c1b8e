/*
 * Stores one deck's metadata as a Room entity that can also be passed as a Parcelable. It builds
 * the server zip URL from NetworkModule.baseUrl and folder, and builds local file paths from the
 * app's filesDir and name.
 */
package com.example.appgame.data.local

import android.content.Context
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.appgame.data.remote.NetworkModule
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class MyDecks(
    var img: Int? = null,
    var info: String? = null,
    var url: String? = null,
    var folder: String? = null,
    var like_count: Int = 0,
    var downloads: Int = 0,
    var isFree: Boolean = false,
    var _id: String? = null,
    var name: String? = null,
    var isCustom: Boolean? = false,
    var isCustomFree: Boolean? = false,
    var __v: Int = 0,
    var listQuestion: String? = null,
    var id: Int? = 0,
    var banner: String? = null,
    var language: String? = "en"
) : Parcelable {
    /**
     * A null folder becomes the text "null" in the URL, because string templates print null that
     * way. fileName takes the part after the last '/', which here is always data_en.zip.
     */
    val pathFileServer: String
        get() {return "${NetworkModule.baseUrl}HeadsUp/${folder}/data_en.zip"}

    // Last path segment of the server URL
    val fileName: String
        get() {return pathFileServer.substring(pathFileServer.lastIndexOf('/') + 1)}

    /**
     * Each deck gets its own QUESTION subfolder keyed by name. A null name also becomes "null"
     * here.
     */
    fun getPathFolderSave(context: Context): String {
        return "${context.filesDir}/QUESTION/${name}/"
    }

    fun getPathVideoCache(context: Context): String {
        return "${context.filesDir}/Video/"
    }

    /**
     * Points to data_en.txt inside the same folder that getPathFolderSave returns.
     */
    fun getPathFileLocal(context: Context): String {
       return "${context.filesDir}/QUESTION/${name}/data_en.txt"
    }

    /**
     * idDB is declared in the body, so Parcelize leaves it out of the parcel. With the default 0,
     * Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true) var idDB: Int = 0

}
