/*
 * Room DAO for the MyDecks table, used by both AppDatabase and CustomDatabase. All queries filter
 * or update by the _id column or the isCustom flag.
 */
package com.example.appgame.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import com.example.appgame.data.local.MyDecks

@Dao
interface AppDao {

    @Query("DELETE FROM MyDecks WHERE _id =:idDeck")
    fun deleteDeckByID(idDeck:String)

    /**
     * REPLACE deletes any row that conflicts on a key or unique constraint, then inserts the new
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDeck(myDecks: MyDecks)

    @Query("UPDATE MyDecks SET url =:url , name =:name , info =:info , listQuestion =:question WHERE _id =:idDeck")
    fun updateDeckById(url:String?, name:String?, info:String?, question:String?, idDeck:String?)

    /**
     * SQLite EXISTS gives 0 or 1, which Room maps to false or true.
     */
    @Query("SELECT EXISTS(SELECT * FROM MyDecks WHERE _id =:idDeck)")
    fun isMyDeskExist(idDeck:String):Boolean

    /**
     * Rows with the highest idDB come first.
     */
    @Query("SELECT * FROM MyDecks WHERE isCustom =:isCustom ORDER BY idDB DESC")
    fun getCustomDeskType(isCustom:Boolean):List<MyDecks>

    /**
     * Room re-emits the whole list each time the MyDecks table changes.
     */
    @Query("SELECT * FROM MyDecks")
    fun getAllMyDecks():Flow<List<MyDecks>>
}
