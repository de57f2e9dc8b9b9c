/*
 * Stores gross profit figures through Room, one row per id. Each row holds daily, week-, month-
 * and year-to-date values, a daily ranking, a parent id and a local flag kept as 1 or 0. The
 * inserts and both readers return RxJava Single values whose database work runs only on
 * subscription, while clearTable runs at once on the calling thread. Rows are grouped through
 * parentId: get fetches one row by id, and getChildren fetches every row whose parentId matches.
 * Both readers filter on the same isLocal value, so local and non-local rows never mix in a
 * result.
 */
package com.fendetix.retailapp.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendetix.retailapp.dataModel.database.grossProfit.GrossProfitEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class GrossProfitDao_Impl implements GrossProfitDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GrossProfitEntity> __insertionAdapterOfGrossProfitEntity;

  /**
   * Reusable DELETE of every row, acquired and released around each clearTable call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public GrossProfitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGrossProfitEntity = new EntityInsertionAdapter<GrossProfitEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GrossProfitEntity` (`id`,`daily`,`dailyRanking`,`wtd`,`mtd`,`ytd`,`parentId`,`isLocal`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GrossProfitEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getDaily());
        stmt.bindLong(3, value.getDailyRanking());
        stmt.bindDouble(4, value.getWtd());
        stmt.bindDouble(5, value.getMtd());
        stmt.bindDouble(6, value.getYtd());
        stmt.bindLong(7, value.getParentId());
        // isLocal is stored as 1 or 0 and read back with any nonzero value meaning true.
        final int _tmp;
        _tmp = value.isLocal() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GrossProfitEntity";
        return _query;
      }
    };
  }

  @Override
  public Single<List<Long>> insert(final List<? extends GrossProfitEntity> data) {
    // Calling insert touches nothing; each subscription runs the whole list in one transaction, so
    // if any row throws, none are kept. The result holds the row ids in the same order as data.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfGrossProfitEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insert(final GrossProfitEntity data) {
    // Same lazy pattern for one entity. On subscription the row id is boxed into a Long.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfGrossProfitEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void clearTable() {
    // Runs at once and blocks the caller. The count of deleted rows is discarded.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public Single<GrossProfitEntity> get(final int gpId, final boolean isLocal) {
    final String _sql = "SELECT * FROM GrossProfitEntity WHERE id = ? AND isLocal=? LIMIT 1";
    // The pooled query is borrowed and bound as soon as get is called, but the query itself only
    // runs on subscription. It reruns with the same bound values on every subscription of the
    // returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gpId);
    _argIndex = 2;
    final int _tmp;
    _tmp = isLocal ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return RxRoom.createSingle(new Callable<GrossProfitEntity>() {
      @Override
      public GrossProfitEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "daily");
          final int _cursorIndexOfDailyRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyRanking");
          final int _cursorIndexOfWtd = CursorUtil.getColumnIndexOrThrow(_cursor, "wtd");
          final int _cursorIndexOfMtd = CursorUtil.getColumnIndexOrThrow(_cursor, "mtd");
          final int _cursorIndexOfYtd = CursorUtil.getColumnIndexOrThrow(_cursor, "ytd");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final GrossProfitEntity _result;
          // LIMIT 1 leaves at most one row, so moveToFirst is the only cursor move needed.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpDaily;
            _tmpDaily = _cursor.getDouble(_cursorIndexOfDaily);
            final int _tmpDailyRanking;
            _tmpDailyRanking = _cursor.getInt(_cursorIndexOfDailyRanking);
            final double _tmpWtd;
            _tmpWtd = _cursor.getDouble(_cursorIndexOfWtd);
            final double _tmpMtd;
            _tmpMtd = _cursor.getDouble(_cursorIndexOfMtd);
            final double _tmpYtd;
            _tmpYtd = _cursor.getDouble(_cursorIndexOfYtd);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final boolean _tmpIsLocal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
            _tmpIsLocal = _tmp != 0;
            _result = new GrossProfitEntity(_tmpId,_tmpDaily,_tmpDailyRanking,_tmpWtd,_tmpMtd,_tmpYtd,_tmpParentId,_tmpIsLocal);
          } else {
            _result = null;
          }
          // With no matching row, the Single fails with EmptyResultSetException carrying the SQL
          // text. It cannot emit null instead, because an RxJava Single cannot carry null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Each run closes only its cursor. The bound query stays alive for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when the garbage collector finalizes this callable.
        // Releasing it after one run would leave later subscriptions without their statement.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<GrossProfitEntity>> getChildren(final int groupId, final boolean isLocal) {
    // Selects direct children only. For example, groupId 4 with isLocal true returns rows with
    // parentId 4 and isLocal 1, but not the children of those rows.
    final String _sql = "SELECT * FROM GrossProfitEntity WHERE parentId = ?  AND isLocal=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    final int _tmp;
    _tmp = isLocal ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return RxRoom.createSingle(new Callable<List<GrossProfitEntity>>() {
      @Override
      public List<GrossProfitEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "daily");
          final int _cursorIndexOfDailyRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyRanking");
          final int _cursorIndexOfWtd = CursorUtil.getColumnIndexOrThrow(_cursor, "wtd");
          final int _cursorIndexOfMtd = CursorUtil.getColumnIndexOrThrow(_cursor, "mtd");
          final int _cursorIndexOfYtd = CursorUtil.getColumnIndexOrThrow(_cursor, "ytd");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          // When there are no children, the result is an empty list, so unlike get this Single
          // succeeds with no rows.
          final List<GrossProfitEntity> _result = new ArrayList<GrossProfitEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GrossProfitEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final double _tmpDaily;
            _tmpDaily = _cursor.getDouble(_cursorIndexOfDaily);
            final int _tmpDailyRanking;
            _tmpDailyRanking = _cursor.getInt(_cursorIndexOfDailyRanking);
            final double _tmpWtd;
            _tmpWtd = _cursor.getDouble(_cursorIndexOfWtd);
            final double _tmpMtd;
            _tmpMtd = _cursor.getDouble(_cursorIndexOfMtd);
            final double _tmpYtd;
            _tmpYtd = _cursor.getDouble(_cursorIndexOfYtd);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final boolean _tmpIsLocal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
            _tmpIsLocal = _tmp != 0;
            _item = new GrossProfitEntity(_tmpId,_tmpDaily,_tmpDailyRanking,_tmpWtd,_tmpMtd,_tmpYtd,_tmpParentId,_tmpIsLocal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same late release as in get: the query lives as long as this callable, so repeated
        // subscriptions can reuse it.
        _statement.release();
      }
    });
  }
}
