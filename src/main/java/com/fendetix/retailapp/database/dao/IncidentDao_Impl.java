/*
 * Stores and reads incident material rows (id, answerId, materialType, name, path) in a Room
 * database. The constructor builds one insertion adapter, and insert reuses it to write a whole
 * list inside one transaction and return the new row ids. getIncidentMaterials binds answerId into
 * a select, walks the cursor and rebuilds one entity per row. Both methods run synchronously on
 * the caller's thread.
 */
package com.fendetix.retailapp.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentMaterialEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class IncidentDao_Impl implements IncidentDao {
  /**
   * Database that every statement and transaction in this DAO runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert; it compiles the INSERT text and fills its
   * placeholders per entity.
   */
  private final EntityInsertionAdapter<IncidentMaterialEntity> __insertionAdapterOfIncidentMaterialEntity;

  public IncidentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIncidentMaterialEntity = new EntityInsertionAdapter<IncidentMaterialEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so the database picks the key instead of storing
        // 0; for example id 0 adds a new row, while id 7 goes in as 7 and OR REPLACE swaps out a
        // row that conflicts with it.
        return "INSERT OR REPLACE INTO `IncidentMaterialEntity` (`id`,`answerId`,`materialType`,`name`,`path`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IncidentMaterialEntity value) {
        // Placeholder indexes 1 to 5 must follow the column order in the INSERT text; changing one
        // without the other shifts values into the wrong columns.
        stmt.bindLong(1, (long)value.getId());
        // Nullable strings go through bindNull because binding a null String with bindString is
        // rejected by the statement.
        if (value.getAnswerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnswerId());
        }
        stmt.bindLong(3, (long)value.getMaterialType());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
      }
    };
  }

  @Override
  public List<Long> insert(final List<IncidentMaterialEntity> materials) {
    // Refuses to run from inside a suspending transaction, where this blocking transaction could
    // not join correctly.
    __db.assertNotSuspendingTransaction();
    // All rows commit together: if any insert throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the whole batch back.
    __db.beginTransaction();
    try {
      // The returned ids follow the input order one for one; an empty input list gives an empty id
      // list.
      List<Long> _result = __insertionAdapterOfIncidentMaterialEntity.insertAndReturnIdsList(materials);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<IncidentMaterialEntity> getIncidentMaterials(final String answerId) {
    final String _sql = "SELECT * FROM IncidentMaterialEntity WHERE answerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null answerId binds SQL NULL, and `answerId = NULL` never matches, so the result is an
    // empty list rather than rows with a null answerId.
    if (answerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, answerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
      final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "materialType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // Sized to the row count so the list does not grow while rows are added.
      final List<IncidentMaterialEntity> _result = new ArrayList<IncidentMaterialEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IncidentMaterialEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAnswerId;
        _tmpAnswerId = _cursor.getString(_cursorIndexOfAnswerId);
        final int _tmpMaterialType;
        _tmpMaterialType = _cursor.getInt(_cursorIndexOfMaterialType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item = new IncidentMaterialEntity(_tmpId,_tmpAnswerId,_tmpMaterialType,_tmpName,_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the pooled statement happen in finally, so they still run
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
