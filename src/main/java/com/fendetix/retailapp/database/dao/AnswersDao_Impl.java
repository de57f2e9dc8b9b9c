/*
 * Persists AnswerEntity rows through Room. Each answer has a text id, a question id, a numeric
 * answer and an optional incident, stored flat in the inc_incidentId and inc_comment columns.
 * Writes use an insert adapter and a delete-by-id adapter, each run in its own transaction that
 * commits only when setTransactionSuccessful is reached. Readers rebuild entities from cursor
 * rows, recreating the incident from the two inc_ columns. getAreaAnswers selects rows by an id
 * prefix, and getAnswer selects by exact id.
 */
package com.fendetix.retailapp.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendetix.retailapp.dataModel.database.checklist.AnswerEntity;
import com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AnswersDao_Impl implements AnswersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnswerEntity> __insertionAdapterOfAnswerEntity;

  private final EntityDeletionOrUpdateAdapter<AnswerEntity> __deletionAdapterOfAnswerEntity;

  public AnswersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a new answer that clashes with a stored row on a unique key replaces
    // that row instead of failing.
    this.__insertionAdapterOfAnswerEntity = new EntityInsertionAdapter<AnswerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AnswerEntity` (`id`,`questionId`,`answer`,`inc_incidentId`,`inc_comment`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getQuestionId());
        stmt.bindLong(3, value.getAnswer());
        // A null incident and an incident whose id and comment are both null are stored the same
        // way, as two NULL columns. Both read back as a null incident.
        final IncidentEntity _tmpIncident = value.getIncident();
        if (_tmpIncident != null) {
          if (_tmpIncident.getIncidentId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpIncident.getIncidentId());
          }
          if (_tmpIncident.getComment() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpIncident.getComment());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    // Deletes match only on id, so the other fields of each passed entity play no part.
    this.__deletionAdapterOfAnswerEntity = new EntityDeletionOrUpdateAdapter<AnswerEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AnswerEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final AnswerEntity answerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfAnswerEntity.insertAndReturnId(answerEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAnswers(final List<AnswerEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once per entity and adds up the affected rows. For example,
      // three entities of which one is no longer stored give 2, and an empty list gives 0. All the
      // deletes share this one transaction, so an exception part-way means endTransaction rolls
      // them all back.
      _total += __deletionAdapterOfAnswerEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AnswerEntity> getAreaAnswers(final String locationId, final int areaId,
      final int checklistId, final int version) {
    // Matches ids that start with "<locationId>-<areaId>-<checklistId>-<version>-". For example,
    // "A7", 2, 5 and 1 give the pattern "A7-2-5-1-%".
    final String _sql = "SELECT * FROM AnswerEntity WHERE id LIKE ''||?||'-'||?||'-'||?||'-'||?||'-%'";
    // Four bind slots, filled in the same order as the pattern's placeholders. The pooled query
    // goes back via release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null locationId binds NULL. That makes the whole concatenated pattern NULL, so LIKE
    // matches no row and the list comes back empty.
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, areaId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, checklistId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, version);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfIncidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "inc_incidentId");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "inc_comment");
      final List<AnswerEntity> _result = new ArrayList<AnswerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnswerEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
        final int _tmpAnswer;
        _tmpAnswer = _cursor.getInt(_cursorIndexOfAnswer);
        final IncidentEntity _tmpIncident;
        // An incident is created whenever at least one of its two columns is non-null. For
        // example, inc_incidentId NULL with inc_comment "late" gives an incident with a null id
        // and that comment. When both columns are NULL, the incident is null.
        if (! (_cursor.isNull(_cursorIndexOfIncidentId) && _cursor.isNull(_cursorIndexOfComment))) {
          _tmpIncident = new IncidentEntity();
          _tmpIncident.setIncidentId(_cursor.getString(_cursorIndexOfIncidentId));
          _tmpIncident.setComment(_cursor.getString(_cursorIndexOfComment));
        } else {
          _tmpIncident = null;
        }
        _item = new AnswerEntity(_tmpId,_tmpQuestionId,_tmpAnswer,_tmpIncident);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AnswerEntity getAnswer(final String id) {
    final String _sql = "SELECT * FROM AnswerEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null id, id = NULL matches nothing, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfIncidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "inc_incidentId");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "inc_comment");
      final AnswerEntity _result;
      // Only the first row is read. When nothing matches, the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
        final int _tmpAnswer;
        _tmpAnswer = _cursor.getInt(_cursorIndexOfAnswer);
        final IncidentEntity _tmpIncident;
        if (! (_cursor.isNull(_cursorIndexOfIncidentId) && _cursor.isNull(_cursorIndexOfComment))) {
          _tmpIncident = new IncidentEntity();
          _tmpIncident.setIncidentId(_cursor.getString(_cursorIndexOfIncidentId));
          _tmpIncident.setComment(_cursor.getString(_cursorIndexOfComment));
        } else {
          _tmpIncident = null;
        }
        _result = new AnswerEntity(_tmpId,_tmpQuestionId,_tmpAnswer,_tmpIncident);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
