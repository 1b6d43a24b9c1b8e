/*
 * Builds the open path Room uses for this database. createOpenHelper gives openHelper a schema
 * delegate, and openHelper wraps that delegate in a RoomOpenHelper carrying the identity hashes.
 * openHelper then asks the configured factory for the SQLite helper. On open, the delegate records
 * the database before notifying callbacks. appDao and clearAllTables then work on that opened
 * database.
 */
package com.example.appgame.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.appgame.data.local.dao.AppDao;
import com.example.appgame.data.local.dao.AppDao_CustomDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The Room implementation of AppDatabase (file my_app), written as Room's processor would write it.
 * Schema, its check and the open helper are shared with CustomDatabase_Impl; both hand out
 * AppDao_CustomDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written into room_master_table when the tables are created; RoomOpenHelper compares it with
  // the stored value on open to tell whether the schema has changed.
  static final String IDENTITY_HASH = "6a1f6f2d5ab7d7c6e1f0f57dcb7c1a90";

  private volatile AppDao _appDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    return openHelper(config, new MyDecksSchema() {
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Callbacks registered on the builder hear of creation after createAllTables has run.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and invalidation tracking started before user callbacks run, so
        // queries those callbacks issue find the database set and are tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }
    });
  }

  static SupportSQLiteOpenHelper openHelper(final DatabaseConfiguration config,
      final RoomOpenHelper.Delegate delegate) {
    // The second hash is the legacy identity hash, which RoomOpenHelper also accepts when it
    // checks the stored one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, delegate,
        IDENTITY_HASH, "6c4a3f1e0bbd0e1a9c0f4f5d2a7e8b31");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration, so the SQLite implementation is
    // whichever one the builder set.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views map onto MyDecks, so both maps are empty and only MyDecks is
    // observed.
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, java.util.Set<String>>(0), "MyDecks");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since deleting and
    // vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MyDecks`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, whether or not it succeeded, and moves
      // write-ahead-log pages into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AppDao appDao() {
    // Double-checked locking on the volatile field: the unlocked read serves every call after the
    // first, and the lock ensures that concurrent first calls build only one DAO.
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          _appDao = new AppDao_CustomDatabase_Impl(this);
        }
        return _appDao;
      }
    }
  }

  /** Version 2 of the MyDecks table: creation, removal and the check after a migration. */
  abstract static class MyDecksSchema extends RoomOpenHelper.Delegate {
    MyDecksSchema() {
      // The schema version that RoomOpenHelper compares with the file's version to decide whether
      // to migrate.
      super(2);
    }

    @Override
    public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
      // idDB is the autoincrement key; the NOT NULL columns here must match the not-null flags in
      // onValidateSchema, or validation fails.
      db.execSQL("CREATE TABLE IF NOT EXISTS `MyDecks` (`img` INTEGER, `info` TEXT, `url` TEXT, `folder` TEXT, `like_count` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `_id` TEXT, `name` TEXT, `isCustom` INTEGER, `isCustomFree` INTEGER, `__v` INTEGER NOT NULL, `listQuestion` TEXT, `id` INTEGER, `banner` TEXT, `language` TEXT, `idDB` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // OR REPLACE keeps a single identity row under the fixed id, even if creation runs again.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
      // Used when a destructive migration wipes the schema, after which createAllTables rebuilds
      // it.
      db.execSQL("DROP TABLE IF EXISTS `MyDecks`");
    }

    @Override
    public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      // Removes full-text-search sync triggers before migrations run; this schema declares no FTS
      // tables.
      DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    @NonNull
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
      // Each column records its type, its not-null flag and its primary-key position, and only
      // idDB has position 1. The TableInfo read from the file must equal this map exactly.
      final HashMap<String, TableInfo.Column> _columnsMyDecks = new HashMap<String, TableInfo.Column>(17);
      _columnsMyDecks.put("img", new TableInfo.Column("img", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMyDecks.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMyDecks.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMyDecks.put("folder", new TableInfo.Column("folder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMyDecks.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMyDecks.put("downloads", new TableInfo.Column("downloads", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMyDecks.put("isFree", new TableInfo.Column("isFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMyDecks.put("_id", new TableInfo.Column("_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMyDecks.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMyDecks.put("isCustom", new TableInfo.Column("isCustom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMyDecks.put("isCustomFree", new TableInfo.Column("isCustomFree", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMyDecks.put("__v", new TableInfo.Column("__v", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMyDecks.put("listQuestion", new TableInfo.Column("listQuestion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMyDecks.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMyDecks.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMyDecks.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsMyDecks.put("idDB", new TableInfo.Column("idDB", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      final TableInfo _infoMyDecks = new TableInfo("MyDecks", _columnsMyDecks,
          new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
      final TableInfo _existingMyDecks = TableInfo.read(db, "MyDecks");
      // A mismatch fails the open with a message showing the expected and the found table, so a
      // migration that leaves the table different is reported rather than used.
      if (!_infoMyDecks.equals(_existingMyDecks)) {
        return new RoomOpenHelper.ValidationResult(false, "MyDecks(com.example.appgame.data.local.MyDecks).\n"
                + " Expected:\n" + _infoMyDecks + "\n"
                + " Found:\n" + _existingMyDecks);
      }
      return new RoomOpenHelper.ValidationResult(true, null);
    }
  }
}
