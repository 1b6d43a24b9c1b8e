/*
 * Builds a second Room database, in the file "custom_desk". It uses the same MyDecks entity and
 * AppDao as AppDatabase but keeps its own rows and its own cached singleton. Both files share the
 * same version 2 schema, the same 1-to-2 migration and the same destructive fallback.
 */
package com.example.appgame.data.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.dao.AppDao

@Database(entities = [MyDecks::class], version = 2, exportSchema = false)
abstract class CustomDatabase : RoomDatabase() {

    abstract fun appDao(): AppDao

    companion object {
        @Volatile
        private var INSTANCE: CustomDatabase? = null

        fun getDatabase(context: Context): CustomDatabase {
            return INSTANCE ?: synchronized(this) {
                // Using applicationContext keeps the database tied to the process lifetime rather
                // than to a short-lived component.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    CustomDatabase::class.java,
                    "custom_desk"
                )
                .addMigrations(MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .build()
                INSTANCE = instance
                instance
            }
        }

        /**
         * This migration is the same as the one in AppDatabase. It is applied separately to the
         * "custom_desk" file, and new columns start as NULL.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Add new columns to the existing MyDecks table
                try {
                    db.execSQL("ALTER TABLE MyDecks ADD COLUMN id INTEGER")
                    db.execSQL("ALTER TABLE MyDecks ADD COLUMN banner TEXT")
                    db.execSQL("ALTER TABLE MyDecks ADD COLUMN language TEXT")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
