/*
 * Maps deck records between the MyDecks SQLite table and MyDecks objects for the AppDao interface,
 * all through the one RoomDatabase passed to the constructor. Writes go through two kinds of
 * reusable statement: an insertion adapter that binds all seventeen columns, and shared statements
 * for deleting and updating by the `_id` text key. Each blocking write runs inside its own
 * transaction and ends it in a finally block, so a failed statement is rolled back rather than
 * left half-committed. Reads turn each cursor row back into a MyDecks. One read runs once and
 * returns a list, while getAllMyDecks returns a Flow that re-queries whenever the MyDecks table
 * changes.
 */
package com.example.appgame.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.appgame.data.local.MyDecks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDao_CustomDatabase_Impl implements AppDao {
  // Database that every statement, transaction and cursor query in this class runs against.
  private final RoomDatabase __db;

  // Builds and binds the insert statement for a single MyDecks. Room compiles that statement once
  // and reuses it for each insert.
  private final EntityInsertionAdapter<MyDecks> __insertionAdapterOfMyDecks;

  // Compiled delete statement that is shared across calls. Each caller must acquire it, bind it
  // and then release it, so that the next caller gets a clean statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeckByID;

  // Shared update statement with the same acquire, bind and release cycle as the delete statement.
  // Its five placeholders are filled in updateDeckById.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeckById;

  // Only stores the database and builds the statement holders here. Query text is requested
  // through createQuery once a statement is first needed.
  public AppDao_CustomDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyDecks = new EntityInsertionAdapter<MyDecks>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert whose key collides with an existing row overwrite that row
        // instead of failing. nullif(?, 0) turns an idDB of 0 into NULL before it reaches the
        // column, and any other idDB is written as given. Placeholders are numbered by their
        // position in the column list, so bind must use the same order.
        return "INSERT OR REPLACE INTO `MyDecks` (`img`,`info`,`url`,`folder`,`like_count`,`downloads`,`isFree`,`_id`,`name`,`isCustom`,`isCustomFree`,`__v`,`listQuestion`,`id`,`banner`,`language`,`idDB`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Binds every MyDecks property to its 1-based placeholder. A nullable property binds SQL
      // NULL when its value is null, and so does not throw.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final MyDecks value) {
        // img is a nullable integer, so it is bound as a long rather than as text.
        if (value.getImg() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getImg());
        }
        if (value.getInfo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getInfo());
        }
        if (value.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUrl());
        }
        if (value.getFolder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFolder());
        }
        // like_count, downloads and __v are bound directly with no null check, so these getters
        // always yield a number.
        statement.bindLong(5, value.getLike_count());
        statement.bindLong(6, value.getDownloads());
        // SQLite has no boolean type, so isFree is stored as 1 for true and 0 for false.
        final int _tmp = value.isFree() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (value.get_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.get_id());
        }
        if (value.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getName());
        }
        // isCustom is a three-state Boolean: true becomes 1, false becomes 0, and null stays NULL,
        // so "unknown" is kept apart from false.
        final Integer _tmp_1;
        if (value.isCustom() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isCustom() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        // Same three-state mapping as isCustom, this time for isCustomFree in column 11.
        final Integer _tmp_2;
        if (value.isCustomFree() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isCustomFree() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        statement.bindLong(12, value.get__v());
        if (value.getListQuestion() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getListQuestion());
        }
        if (value.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getId());
        }
        if (value.getBanner() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getBanner());
        }
        if (value.getLanguage() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getLanguage());
        }
        // Last placeholder, the one wrapped by nullif, so a deck whose idDB is still 0 stores NULL
        // in that column.
        statement.bindLong(17, value.getIdDB());
      }
    };
    this.__preparedStmtOfDeleteDeckByID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches rows on the text `_id` column, not on idDB or id. If `_id` is bound to NULL, the
        // comparison is never true in SQL, so no row is deleted.
        final String _query = "DELETE FROM MyDecks WHERE _id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeckById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes only url, name, info and listQuestion. Every other column of the matched row is
        // left as it was.
        final String _query = "UPDATE MyDecks SET url =? , name =? , info =? , listQuestion =? WHERE _id =?";
        return _query;
      }
    };
  }

  // Calls the insertion adapter inside a transaction and marks it successful only after the insert
  // returns. If the insert throws, endTransaction rolls it back.
  @Override
  public void insertDeck(final MyDecks deck) {
    // Blocking DAO calls check this first so they are not run from inside a suspending (coroutine)
    // transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfMyDecks.insert(deck);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Deletes every row whose `_id` equals id. If no row matches, the delete simply affects nothing
  // and no error is raised.
  @Override
  public void deleteDeckByID(final String id) {
    this.__db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts. The outer finally releases it even
    // when the delete throws, so the shared statement is never left checked out.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteDeckByID.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteDeckByID.release(_stmt);
    }
  }

  // Returns the decks whose isCustom column equals the flag, newest idDB first. For example, rows
  // with idDB 3, 7 and 5 come back in the order 7, 5, 3.
  @Override
  public List<MyDecks> getCustomDeskType(final boolean type) {
    final String _sql = "SELECT * FROM MyDecks WHERE isCustom =? ORDER BY idDB DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Turns the flag into the same 1/0 encoding that bind writes, so true matches rows stored as
    // 1. Rows whose isCustom is NULL never equal 1 or 0, so they are left out of both results.
    final int _tmp = type ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop. The lookup throws if a column
      // is missing, so a schema change that drops a column fails here and not in the middle of a
      // row.
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
      final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfIsCustomFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomFree");
      final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "__v");
      final int _cursorIndexOfListQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "listQuestion");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIdDB = CursorUtil.getColumnIndexOrThrow(_cursor, "idDB");
      // The list is sized to the row count up front, and an empty table returns an empty list.
      final List<MyDecks> _result = new ArrayList<MyDecks>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyDecks _item;
        final Integer _tmpImg;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getInt(_cursorIndexOfImg);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpFolder;
        if (_cursor.isNull(_cursorIndexOfFolder)) {
          _tmpFolder = null;
        } else {
          _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
        }
        // like_count, downloads and __v are read as plain ints with no NULL check, which matches
        // the way they are written.
        final int _tmpLike_count;
        _tmpLike_count = _cursor.getInt(_cursorIndexOfLikeCount);
        final int _tmpDownloads;
        _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
        // Any non-zero stored value counts as true, so 1 maps back to true and 0 to false.
        final boolean _tmpIsFree;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFree);
        _tmpIsFree = _tmp_1 != 0;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // NULL in the column gives a null Boolean, and any other value is compared against 0. This
        // reverses the three-state mapping used when binding.
        final Boolean _tmpIsCustom;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsCustom)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsCustom);
        }
        if (_tmp_2 == null) {
          _tmpIsCustom = null;
        } else {
          _tmpIsCustom = _tmp_2 != 0;
        }
        final Boolean _tmpIsCustomFree;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsCustomFree)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsCustomFree);
        }
        if (_tmp_3 == null) {
          _tmpIsCustomFree = null;
        } else {
          _tmpIsCustomFree = _tmp_3 != 0;
        }
        final int _tmpV;
        _tmpV = _cursor.getInt(_cursorIndexOfV);
        final String _tmpListQuestion;
        if (_cursor.isNull(_cursorIndexOfListQuestion)) {
          _tmpListQuestion = null;
        } else {
          _tmpListQuestion = _cursor.getString(_cursorIndexOfListQuestion);
        }
        final Integer _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
        }
        final String _tmpBanner;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmpBanner = null;
        } else {
          _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        // The constructor takes sixteen values. idDB is not one of them, so it is read from the
        // cursor and set on the object afterwards.
        _item = new MyDecks(_tmpImg,_tmpInfo,_tmpUrl,_tmpFolder,_tmpLike_count,_tmpDownloads,_tmpIsFree,_tmpId,_tmpName,_tmpIsCustom,_tmpIsCustomFree,_tmpV,_tmpListQuestion,_tmpId_1,_tmpBanner,_tmpLanguage);
        final int _tmpIdDB;
        _tmpIdDB = _cursor.getInt(_cursorIndexOfIdDB);
        _item.setIdDB(_tmpIdDB);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // description is written to the info column and DeckId is matched against `_id`. The five values
  // fill placeholders 1 to 5 in the order the UPDATE text lists them. If no row matches, nothing
  // changes.
  @Override
  public void updateDeckById(final String url, final String name, final String description,
      final String listQuestion, final String DeckId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateDeckById.acquire();
    int _argIndex = 1;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 2;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 4;
    if (listQuestion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listQuestion);
    }
    _argIndex = 5;
    if (DeckId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, DeckId);
    }
    // Runs the update in a transaction and releases the shared statement afterwards, in the same
    // pattern as deleteDeckByID.
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateDeckById.release(_stmt);
    }
  }

  // Reports whether at least one row has the given `_id`. A null id binds NULL, which matches no
  // row, so the result is false.
  @Override
  public boolean isMyDeskExist(final String id) {
    // EXISTS always produces exactly one row holding 1 or 0, so the cursor reads a single int in
    // column 0.
    final String _sql = "SELECT EXISTS(SELECT * FROM MyDecks WHERE _id =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final boolean _result;
      // A missing first row is treated as false, so the method returns a boolean even if the
      // cursor comes back empty.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the full table as a Flow with no ORDER BY, so list order is left to SQLite. createFlow
  // watches the MyDecks table and runs the callable again after each change, emitting a fresh list
  // every time.
  @Override
  public Flow<List<MyDecks>> getAllMyDecks() {
    final String _sql = "SELECT * FROM MyDecks";
    // This query object is acquired once and reused for every re-query the Flow performs, so it is
    // not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(this.__db, false, new String[] {"MyDecks"}, new Callable<List<MyDecks>>() {
      @Override
      @NonNull
      public List<MyDecks> call() throws Exception {
        // Each emission opens its own cursor and closes it in the finally block. The row mapping
        // is the same as in getCustomDeskType.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfIsCustomFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomFree");
          final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "__v");
          final int _cursorIndexOfListQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "listQuestion");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfIdDB = CursorUtil.getColumnIndexOrThrow(_cursor, "idDB");
          final List<MyDecks> _result = new ArrayList<MyDecks>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyDecks _item;
            final Integer _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getInt(_cursorIndexOfImg);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            }
            final int _tmpLike_count;
            _tmpLike_count = _cursor.getInt(_cursorIndexOfLikeCount);
            final int _tmpDownloads;
            _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
            // isFree is read back as true for any non-zero value, which matches how bind writes it
            // as 1 or 0.
            final boolean _tmpIsFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp != 0;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // isCustom and isCustomFree stay null when their column is NULL, and otherwise become
            // true for any non-zero value.
            final Boolean _tmpIsCustom;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsCustom)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustom);
            }
            if (_tmp_1 == null) {
              _tmpIsCustom = null;
            } else {
              _tmpIsCustom = _tmp_1 != 0;
            }
            final Boolean _tmpIsCustomFree;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsCustomFree)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsCustomFree);
            }
            if (_tmp_2 == null) {
              _tmpIsCustomFree = null;
            } else {
              _tmpIsCustomFree = _tmp_2 != 0;
            }
            final int _tmpV;
            _tmpV = _cursor.getInt(_cursorIndexOfV);
            final String _tmpListQuestion;
            if (_cursor.isNull(_cursorIndexOfListQuestion)) {
              _tmpListQuestion = null;
            } else {
              _tmpListQuestion = _cursor.getString(_cursorIndexOfListQuestion);
            }
            final Integer _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            }
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            // As with the other query, idDB is set on the object after construction because the
            // constructor does not take it.
            _item = new MyDecks(_tmpImg,_tmpInfo,_tmpUrl,_tmpFolder,_tmpLike_count,_tmpDownloads,_tmpIsFree,_tmpId,_tmpName,_tmpIsCustom,_tmpIsCustomFree,_tmpV,_tmpListQuestion,_tmpId_1,_tmpBanner,_tmpLanguage);
            final int _tmpIdDB;
            _tmpIdDB = _cursor.getInt(_cursorIndexOfIdDB);
            _item.setIdDB(_tmpIdDB);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query object is released only when this callable is finalized, because the Flow
      // reuses the same object for every emission until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so this DAO declares no type converters that Room must supply.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
