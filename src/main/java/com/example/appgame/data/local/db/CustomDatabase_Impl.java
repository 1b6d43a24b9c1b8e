/*
 * Opens a second Room database with the same MyDecks schema as AppDatabase_Impl. It reuses that
 * class's helper builder and schema delegate, so both files carry the same identity hash and
 * version. Its own overrides record the opened database, empty MyDecks and lazily make one DAO.
 */
package com.example.appgame.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.appgame.data.local.dao.AppDao;
import com.example.appgame.data.local.dao.AppDao_CustomDatabase_Impl;

import java.util.HashMap;
import java.util.List;

/**
 * The Room implementation of CustomDatabase (file custom_desk): the same schema as AppDatabase_Impl,
 * in its own file, through AppDatabase_Impl's schema and open helper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomDatabase_Impl extends CustomDatabase {
  private volatile AppDao _appDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The anonymous subclass adds only the callbacks that need this database's own fields.
    return AppDatabase_Impl.openHelper(config, new AppDatabase_Impl.MyDecksSchema() {
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Setting mDatabase first lets the invalidation tracker and the user callbacks use this
        // instance's opened file.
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

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Tracks MyDecks in this file only; changes made in the other database notify no observers
    // here.
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, java.util.Set<String>>(0), "MyDecks");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MyDecks`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // As in AppDatabase_Impl, the checkpoint and VACUUM run after the transaction ends.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AppDao appDao() {
    // Each database instance holds its own DAO bound to itself, though both use
    // AppDao_CustomDatabase_Impl.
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

}
