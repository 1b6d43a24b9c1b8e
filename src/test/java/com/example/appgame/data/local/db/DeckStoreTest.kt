/*
 * Calls the deck DAOs of AppDatabase and CustomDatabase directly, checking insert, replace,
 * update, listing and delete. It also covers the separate file each database keeps, and opening a
 * hand-built version 1 file through the migration.
 */
package com.example.appgame.data.local.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.example.appgame.data.local.MyDecks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeckStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun forgetOpenDatabases() {
        // Each test gets a new files dir, so the singletons opened by an earlier test are dropped.
        listOf(AppDatabase::class.java, CustomDatabase::class.java).forEach {
            // Writes null into each class's static INSTANCE field, so the next getDatabase opens a
            // new database.
            it.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun appDaoStoresUpdatesListsAndDeletesDecks() = runBlocking(Dispatchers.IO) {
        val dao = AppDatabase.getDatabase(context).appDao()
        dao.insertDeck(MyDecks(_id = "a", name = "Animals", isCustom = true))
        dao.insertDeck(MyDecks(_id = "b", name = "Movies", isCustom = true))
        dao.insertDeck(MyDecks(_id = "c", name = "Server deck", isCustom = false))
        val stored = dao.getCustomDeskType(true)
        // Only the isCustom rows come back, with the later insert first: Movies, then Animals.
        assertEquals(listOf("Movies", "Animals"), stored.map { it.name })

        // The copy carries the existing idDB key, so insertDeck replaces row a instead of adding a
        // third custom row.
        dao.insertDeck(stored.last().copy(name = "Pets").apply { idDB = stored.last().idDB })
        // Deck b's fields are rewritten by its _id, giving the name Birds and the words ["owl"].
        dao.updateDeckById("u", "Birds", "info", "[\"owl\"]", "b")
        assertEquals(listOf("Birds", "Pets"), dao.getCustomDeskType(true).map { it.name })
        assertEquals("[\"owl\"]", dao.getCustomDeskType(true).first().listQuestion)

        assertTrue(dao.isMyDeskExist("a"))
        dao.deleteDeckByID("a")
        assertFalse(dao.isMyDeskExist("a"))
        // getAllMyDecks is a flow. first() takes its current list, which also holds the non-custom
        // deck c.
        assertEquals(setOf("b", "c"), dao.getAllMyDecks().first().map { it._id }.toSet())
        assertTrue(context.getDatabasePath("my_app").exists())
    }

    @Test
    fun customDatabaseKeepsItsRowsInItsOwnFile() = runBlocking(Dispatchers.IO) {
        CustomDatabase.getDatabase(context).appDao().insertDeck(MyDecks(_id = "x", isCustom = true))
        assertTrue(context.getDatabasePath("custom_desk").exists())
        // A row inserted into CustomDatabase is absent from AppDatabase, because custom_desk is a
        // separate file.
        assertFalse(AppDatabase.getDatabase(context).appDao().isMyDeskExist("x"))
        assertTrue(CustomDatabase.getDatabase(context).appDao().isMyDeskExist("x"))
    }

    @Test
    fun versionOneFileIsMigratedKeepingItsRows() = runBlocking(Dispatchers.IO) {
        val file = context.getDatabasePath("my_app").apply { parentFile?.mkdirs() }
        // Builds the version 1 table by hand, with no language column, and one custom row.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `MyDecks` (`img` INTEGER, `info` TEXT, `url` TEXT, `folder` TEXT, `like_count` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `_id` TEXT, `name` TEXT, `isCustom` INTEGER, `isCustomFree` INTEGER, `__v` INTEGER NOT NULL, `listQuestion` TEXT, `idDB` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            db.execSQL("INSERT INTO MyDecks (like_count, downloads, isFree, _id, name, isCustom, __v) VALUES (0, 0, 0, ?, ?, 1, 0)", arrayOf("old", "Kept"))
            // Marking the file as version 1 makes the opening AppDatabase run its migration on it.
            db.version = 1
        }
        val kept = AppDatabase.getDatabase(context).appDao().getCustomDeskType(true).single()
        assertEquals("Kept", kept.name)
        // The migrated row reads language as null, a column the version 1 table lacked.
        assertNull(kept.language)
    }
}
