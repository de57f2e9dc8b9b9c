/*
 * Stores and reads AnsweredChecklistEntity rows through Room, each with a text id and a numeric
 * answerDate. The constructor prepares an insert adapter and a reusable delete statement on the
 * same database. Each write runs in its own transaction, which commits only if
 * setTransactionSuccessful is reached before endTransaction. Both readers turn every cursor row
 * into a new entity, in cursor order. getAnsweredAreas narrows the rows by an id prefix built from
 * its arguments.
 */
package com.fendetix.retailapp.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendetix.retailapp.dataModel.database.checklist.AnsweredChecklistEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AnsweredAreasDao_Impl implements AnsweredAreasDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnsweredChecklistEntity> __insertionAdapterOfAnsweredChecklistEntity;

  /**
   * Reusable DELETE-by-id statement. Each call acquires it, binds the id, and hands it back with
   * release so the next call can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAnsweredArea;

  public AnsweredAreasDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnsweredChecklistEntity = new EntityInsertionAdapter<AnsweredChecklistEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AnsweredChecklistEntity` (`id`,`answerDate`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnsweredChecklistEntity value) {
        // A null id is bound as SQL NULL. answerDate is a primitive long, so it is always bound as
        // a number.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getAnswerDate());
      }
    };
    this.__preparedStmtOfDeleteAnsweredArea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AnsweredChecklistEntity WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AnsweredChecklistEntity areaEntity) {
    // Room check that stops this blocking call from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row. With INSERT OR REPLACE, a row that clashes on a unique
      // key is removed first and the new row is inserted.
      final long _result = __insertionAdapterOfAnsweredChecklistEntity.insertAndReturnId(areaEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAnsweredArea(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnsweredArea.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL is never true in SQL, so that call deletes nothing and
    // returns 0.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returning the statement in finally means it is released even when the delete throws, and
      // only after the transaction has ended.
      __preparedStmtOfDeleteAnsweredArea.release(_stmt);
    }
  }

  @Override
  public List<AnsweredChecklistEntity> getAnsweredAreas(final int groupId, final int checklistId) {
    // Matches ids that start with "<groupId>-<checklistId>-". For example, groupId 3 and
    // checklistId 12 give the pattern "3-12-%".
    final String _sql = "SELECT * FROM AnsweredChecklistEntity WHERE id LIKE ''||?||'-'||?||'-%'";
    // Borrows a pooled query with two bind slots, returned by release after the cursor closes. The
    // trailing '-' in the pattern matters: groupId 3 and checklistId 12 do not match "3-123-x",
    // because the character after "3-12" must be '-'.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, checklistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAnswerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "answerDate");
      // No matching rows yields an empty list, never null.
      final List<AnsweredChecklistEntity> _result = new ArrayList<AnsweredChecklistEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnsweredChecklistEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpAnswerDate;
        _tmpAnswerDate = _cursor.getLong(_cursorIndexOfAnswerDate);
        _item = new AnsweredChecklistEntity(_tmpId,_tmpAnswerDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AnsweredChecklistEntity> getAllAnsweredAreas() {
    // Reads every row with no filter and maps each row the same way as getAnsweredAreas.
    final String _sql = "SELECT * FROM AnsweredChecklistEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAnswerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "answerDate");
      final List<AnsweredChecklistEntity> _result = new ArrayList<AnsweredChecklistEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnsweredChecklistEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpAnswerDate;
        _tmpAnswerDate = _cursor.getLong(_cursorIndexOfAnswerDate);
        _item = new AnsweredChecklistEntity(_tmpId,_tmpAnswerDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
