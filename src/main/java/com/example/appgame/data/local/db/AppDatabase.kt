/*
 * Builds the Room database stored in the file "my_app", holding the MyDecks table behind AppDao.
 * getDatabase caches the built instance in a companion field and returns that instance on later
 * calls. Upgrading from version 1 runs MIGRATION_1_2; any other missing upgrade path drops and
 * recreates the tables.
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
abstract class AppDatabase : RoomDatabase() {

    abstract fun appDao(): AppDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // The application context is kept instead of the caller's context, so the database
                // does not hold on to an Activity.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "my_app"
                )
                    .addMigrations(MIGRATION_1_2)
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }

        /**
         * Adds three nullable columns, so rows from version 1 get NULL in id, banner and language.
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
