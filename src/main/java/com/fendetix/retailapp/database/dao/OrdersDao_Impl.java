/*
 * Keeps order metric rows that are keyed by id and an isLocal flag and linked to a parent through
 * parentId. The two insert methods and both queries return RxJava Singles that do nothing until
 * subscribed, while clearTable runs at once on the caller's thread. Inserts share one adapter and
 * always run in a transaction. clearTable reuses one shared DELETE statement that it acquires and
 * releases on every call. get and getChildren bind their arguments when they are called but query
 * only on subscription, storing and comparing isLocal as 1 or 0. get emits EmptyResultSetException
 * when nothing matches, while getChildren emits an empty list.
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

import com.fendetix.retailapp.dataModel.database.orders.OrdersEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class OrdersDao_Impl implements OrdersDao {
  /**
   * Database used by the insert transactions, the DELETE and both queries.
   */
  private final RoomDatabase __db;

  /**
   * One adapter, created in the constructor, that serves both insert overloads.
   */
  private final EntityInsertionAdapter<OrdersEntity> __insertionAdapterOfOrdersEntity;

  /**
   * One compiled DELETE statement reused across clearTable calls; each use must pair acquire with
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public OrdersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrdersEntity = new EntityInsertionAdapter<OrdersEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given, with no nullif, so an id of 0 is stored as 0; OR REPLACE
        // removes any existing row that conflicts with the new one before writing it.
        return "INSERT OR REPLACE INTO `OrdersEntity` (`id`,`parentId`,`isLocal`,`dailyPre`,`dailyPrePY`,`dailyQuotes`,`dailyPreRanking`,`mtdPre`,`mtdPrePY`,`mtdQuotes`,`mtdPreRanking`,`dailyBack`,`dailyBackPY`,`dailyBackRanking`,`mtdBack`,`mtdBackPY`,`mtdBackRanking`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrdersEntity value) {
        // The 17 placeholder indexes must match the column list above in order; the ranking ints
        // and ids are widened to long and the metrics go through bindDouble.
        stmt.bindLong(1, (long)value.getId());
        stmt.bindLong(2, (long)value.getParentId());
        final int _tmp;
        // true becomes 1 and false becomes 0, the same encoding get and getChildren bind when they
        // filter on isLocal.
        _tmp = value.isLocal() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindDouble(4, value.getDailyPre());
        stmt.bindDouble(5, value.getDailyPrePY());
        stmt.bindDouble(6, value.getDailyQuotes());
        stmt.bindLong(7, (long)value.getDailyPreRanking());
        stmt.bindDouble(8, value.getMtdPre());
        stmt.bindDouble(9, value.getMtdPrePY());
        stmt.bindDouble(10, value.getMtdQuotes());
        stmt.bindLong(11, (long)value.getMtdPreRanking());
        stmt.bindDouble(12, value.getDailyBack());
        stmt.bindDouble(13, value.getDailyBackPY());
        stmt.bindLong(14, (long)value.getDailyBackRanking());
        stmt.bindDouble(15, value.getMtdBack());
        stmt.bindDouble(16, value.getMtdBackPY());
        stmt.bindLong(17, (long)value.getMtdBackRanking());
      }
    };
    // Rebuilt from createQuery only when the shared statement needs compiling; later calls reuse
    // the compiled copy.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OrdersEntity";
        return _query;
      }
    };
  }

  @Override
  public Single<List<Long>> insert(final List<? extends OrdersEntity> materials) {
    // fromCallable defers the write until subscription, and every new subscription runs the whole
    // insert again.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The list is written as one unit: a failure on any element skips
        // setTransactionSuccessful, so endTransaction rolls back every row, and the Single emits
        // the error.
        __db.beginTransaction();
        try {
          // Ids come back in the same order as the input list, one per entity.
          List<Long> _result = __insertionAdapterOfOrdersEntity.insertAndReturnIdsList(materials);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insert(final OrdersEntity materials) {
    // Single-entity form of the insert above: same adapter, same deferred run on subscription, one
    // transaction around one row.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The row id of the written row is boxed into the Long the Single emits.
          long _result = __insertionAdapterOfOrdersEntity.insertAndReturnId(materials);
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
    // Unlike the inserts and queries, this runs at once and blocks the calling thread until the
    // delete commits.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally, so the shared statement can
    // be reused even after a failed delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // Every row is deleted, because the DELETE has no WHERE clause; the affected row count is
      // not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public Single<OrdersEntity> get(final int id, final boolean isLocal) {
    // LIMIT 1 keeps at most one row; when several rows share id and isLocal, the row returned is
    // whichever SQLite yields first.
    final String _sql = "SELECT * FROM OrdersEntity WHERE id = ? AND isLocal=? LIMIT 1";
    // Arguments are bound now, when get is called, so each subscription to the returned Single
    // repeats the query with these same values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    final int _tmp;
    _tmp = isLocal ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // RxRoom.createSingle runs the callable on subscription and turns anything it throws into an
    // error for the subscriber.
    return RxRoom.createSingle(new Callable<OrdersEntity>() {
      @Override
      public OrdersEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfDailyPre = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyPre");
          final int _cursorIndexOfDailyPrePY = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyPrePY");
          final int _cursorIndexOfDailyQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyQuotes");
          final int _cursorIndexOfDailyPreRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyPreRanking");
          final int _cursorIndexOfMtdPre = CursorUtil.getColumnIndexOrThrow(_cursor, "mtdPre");
          final int _cursorIndexOfMtdPrePY = CursorUtil.getColumnIndexOrThrow(_cursor, "mtdPrePY");
          final int _cursorIndexOfMtdQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "mtdQuotes");
          final int _cursorIndexOfMtdPreRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "mtdPreRanking");
          final int _cursorIndexOfDailyBack = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyBack");
          final int _cursorIndexOfDailyBackPY = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyBackPY");
          final int _cursorIndexOfDailyBackRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyBackRanking");
          final int _cursorIndexOfMtdBack = CursorUtil.getColumnIndexOrThrow(_cursor, "mtdBack");
          final int _cursorIndexOfMtdBackPY = CursorUtil.getColumnIndexOrThrow(_cursor, "mtdBackPY");
          final int _cursorIndexOfMtdBackRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "mtdBackRanking");
          final OrdersEntity _result;
          // With no matching row, moveToFirst returns false, so the result stays null and is
          // turned into an error below.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final boolean _tmpIsLocal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
            // Any nonzero stored value reads as true; only 0 reads as false.
            _tmpIsLocal = _tmp != 0;
            final double _tmpDailyPre;
            _tmpDailyPre = _cursor.getDouble(_cursorIndexOfDailyPre);
            final double _tmpDailyPrePY;
            _tmpDailyPrePY = _cursor.getDouble(_cursorIndexOfDailyPrePY);
            final double _tmpDailyQuotes;
            _tmpDailyQuotes = _cursor.getDouble(_cursorIndexOfDailyQuotes);
            final int _tmpDailyPreRanking;
            _tmpDailyPreRanking = _cursor.getInt(_cursorIndexOfDailyPreRanking);
            final double _tmpMtdPre;
            _tmpMtdPre = _cursor.getDouble(_cursorIndexOfMtdPre);
            final double _tmpMtdPrePY;
            _tmpMtdPrePY = _cursor.getDouble(_cursorIndexOfMtdPrePY);
            final double _tmpMtdQuotes;
            _tmpMtdQuotes = _cursor.getDouble(_cursorIndexOfMtdQuotes);
            final int _tmpMtdPreRanking;
            _tmpMtdPreRanking = _cursor.getInt(_cursorIndexOfMtdPreRanking);
            final double _tmpDailyBack;
            _tmpDailyBack = _cursor.getDouble(_cursorIndexOfDailyBack);
            final double _tmpDailyBackPY;
            _tmpDailyBackPY = _cursor.getDouble(_cursorIndexOfDailyBackPY);
            final int _tmpDailyBackRanking;
            _tmpDailyBackRanking = _cursor.getInt(_cursorIndexOfDailyBackRanking);
            final double _tmpMtdBack;
            _tmpMtdBack = _cursor.getDouble(_cursorIndexOfMtdBack);
            final double _tmpMtdBackPY;
            _tmpMtdBackPY = _cursor.getDouble(_cursorIndexOfMtdBackPY);
            final int _tmpMtdBackRanking;
            _tmpMtdBackRanking = _cursor.getInt(_cursorIndexOfMtdBackRanking);
            _result = new OrdersEntity(_tmpId,_tmpParentId,_tmpIsLocal,_tmpDailyPre,_tmpDailyPrePY,_tmpDailyQuotes,_tmpDailyPreRanking,_tmpMtdPre,_tmpMtdPrePY,_tmpMtdQuotes,_tmpMtdPreRanking,_tmpDailyBack,_tmpDailyBackPY,_tmpDailyBackRanking,_tmpMtdBack,_tmpMtdBackPY,_tmpMtdBackRanking);
          } else {
            _result = null;
          }
          if(_result == null) {
            // A Single cannot emit null, so an empty match becomes this error; for example, get(5,
            // true) with no row having id 5 and isLocal 1 fails with this exception.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound so a later subscription
          // can run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when this callable object is finalized, because
        // every subscription shares it.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<OrdersEntity>> getChildren(final int parentId, final boolean isLocal) {
    // No LIMIT applies, and no match gives an empty list rather than an error as in get.
    final String _sql = "SELECT * FROM OrdersEntity WHERE parentId = ?  AND isLocal=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // parentId and the 1 or 0 for isLocal are bound at call time; a later subscription reuses them
    // unchanged.
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    final int _tmp;
    _tmp = isLocal ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return RxRoom.createSingle(new Callable<List<OrdersEntity>>() {
      @Override
      public List<OrdersEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfDailyPre = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyPre");
          final int _cursorIndexOfDailyPrePY = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyPrePY");
          final int _cursorIndexOfDailyQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyQuotes");
          final int _cursorIndexOfDailyPreRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyPreRanking");
          final int _cursorIndexOfMtdPre = CursorUtil.getColumnIndexOrThrow(_cursor, "mtdPre");
          final int _cursorIndexOfMtdPrePY = CursorUtil.getColumnIndexOrThrow(_cursor, "mtdPrePY");
          final int _cursorIndexOfMtdQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "mtdQuotes");
          final int _cursorIndexOfMtdPreRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "mtdPreRanking");
          final int _cursorIndexOfDailyBack = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyBack");
          final int _cursorIndexOfDailyBackPY = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyBackPY");
          final int _cursorIndexOfDailyBackRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyBackRanking");
          final int _cursorIndexOfMtdBack = CursorUtil.getColumnIndexOrThrow(_cursor, "mtdBack");
          final int _cursorIndexOfMtdBackPY = CursorUtil.getColumnIndexOrThrow(_cursor, "mtdBackPY");
          final int _cursorIndexOfMtdBackRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "mtdBackRanking");
          // Sized to the cursor's row count so adding rows never resizes the list.
          final List<OrdersEntity> _result = new ArrayList<OrdersEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrdersEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final boolean _tmpIsLocal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
            _tmpIsLocal = _tmp != 0;
            final double _tmpDailyPre;
            _tmpDailyPre = _cursor.getDouble(_cursorIndexOfDailyPre);
            final double _tmpDailyPrePY;
            _tmpDailyPrePY = _cursor.getDouble(_cursorIndexOfDailyPrePY);
            final double _tmpDailyQuotes;
            _tmpDailyQuotes = _cursor.getDouble(_cursorIndexOfDailyQuotes);
            final int _tmpDailyPreRanking;
            _tmpDailyPreRanking = _cursor.getInt(_cursorIndexOfDailyPreRanking);
            final double _tmpMtdPre;
            _tmpMtdPre = _cursor.getDouble(_cursorIndexOfMtdPre);
            final double _tmpMtdPrePY;
            _tmpMtdPrePY = _cursor.getDouble(_cursorIndexOfMtdPrePY);
            final double _tmpMtdQuotes;
            _tmpMtdQuotes = _cursor.getDouble(_cursorIndexOfMtdQuotes);
            final int _tmpMtdPreRanking;
            _tmpMtdPreRanking = _cursor.getInt(_cursorIndexOfMtdPreRanking);
            final double _tmpDailyBack;
            _tmpDailyBack = _cursor.getDouble(_cursorIndexOfDailyBack);
            final double _tmpDailyBackPY;
            _tmpDailyBackPY = _cursor.getDouble(_cursorIndexOfDailyBackPY);
            final int _tmpDailyBackRanking;
            _tmpDailyBackRanking = _cursor.getInt(_cursorIndexOfDailyBackRanking);
            final double _tmpMtdBack;
            _tmpMtdBack = _cursor.getDouble(_cursorIndexOfMtdBack);
            final double _tmpMtdBackPY;
            _tmpMtdBackPY = _cursor.getDouble(_cursorIndexOfMtdBackPY);
            final int _tmpMtdBackRanking;
            _tmpMtdBackRanking = _cursor.getInt(_cursorIndexOfMtdBackRanking);
            // Arguments follow the entity's constructor order, which matches the column order of
            // the INSERT; reordering either breaks the round trip between writing and reading.
            _item = new OrdersEntity(_tmpId,_tmpParentId,_tmpIsLocal,_tmpDailyPre,_tmpDailyPrePY,_tmpDailyQuotes,_tmpDailyPreRanking,_tmpMtdPre,_tmpMtdPrePY,_tmpMtdQuotes,_tmpMtdPreRanking,_tmpDailyBack,_tmpDailyBackPY,_tmpDailyBackRanking,_tmpMtdBack,_tmpMtdBackPY,_tmpMtdBackRanking);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as in get: the statement stays bound until the callable is
        // finalized.
        _statement.release();
      }
    });
  }
}
