/*
 * Supplies the concrete SQLite layer behind RetailAppDatabase: the open helper, the change
 * tracker, a bulk clear and lazily built DAOs. createOpenHelper wraps a RoomOpenHelper delegate
 * that creates, drops, validates and opens seven tables. onOpen stores the connection in
 * mDatabase, turns foreign keys on and starts the invalidation tracker before user callbacks run.
 * createInvalidationTracker names the same seven tables so observers learn of writes to them. Each
 * DAO accessor builds its implementation once per database instance and passes this database to it
 * as the shared connection source.
 */
package com.fendetix.retailapp.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fendetix.retailapp.database.dao.AnsweredAreasDao;
import com.fendetix.retailapp.database.dao.AnsweredAreasDao_Impl;
import com.fendetix.retailapp.database.dao.AnswersDao;
import com.fendetix.retailapp.database.dao.AnswersDao_Impl;
import com.fendetix.retailapp.database.dao.GrossProfitDao;
import com.fendetix.retailapp.database.dao.GrossProfitDao_Impl;
import com.fendetix.retailapp.database.dao.IncidentDao;
import com.fendetix.retailapp.database.dao.IncidentDao_Impl;
import com.fendetix.retailapp.database.dao.OrdersDao;
import com.fendetix.retailapp.database.dao.OrdersDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RetailAppDatabase_Impl extends RetailAppDatabase {
  // Cached DAO instances, like the four fields below, stay null until their accessor first runs;
  // volatile lets a thread reading a non-null value outside the lock see a fully constructed
  // object.
  private volatile AnsweredAreasDao _answeredAreasDao;

  private volatile AnswersDao _answersDao;

  private volatile IncidentDao _incidentDao;

  private volatile OrdersDao _ordersDao;

  private volatile GrossProfitDao _grossProfitDao;

  // The base class calls this to get its helper; the callbacks built here run later, when a
  // readable or writable database is first requested from the returned helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 passed to the delegate is the schema version RoomOpenHelper compares with the stored
    // one to choose between create, migrate or destructive reset; the identity hash given after
    // the delegate is checked against the value written into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Runs when the file is new and again after dropAllTables during a destructive reset; IF NOT
      // EXISTS keeps a statement harmless if its table is already present.
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IncidentEntity` (`incidentId` TEXT NOT NULL, `comment` TEXT NOT NULL, PRIMARY KEY(`incidentId`))");
        // IncidentMaterialEntity names AnswerEntity before that table is created, which SQLite
        // accepts because foreign-key targets are resolved when rows are written; ON DELETE
        // CASCADE removes material rows with their answer only while foreign_keys is on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IncidentMaterialEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `answerId` TEXT NOT NULL, `materialType` INTEGER NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, FOREIGN KEY(`answerId`) REFERENCES `AnswerEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AnsweredChecklistEntity` (`id` TEXT NOT NULL, `answerDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // inc_incidentId and inc_comment repeat the IncidentEntity columns under an inc_ prefix
        // and are the only nullable columns in the schema, so an answer without incident data
        // stores NULL in both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AnswerEntity` (`id` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `answer` INTEGER NOT NULL, `inc_incidentId` TEXT, `inc_comment` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaEntity` (`id` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `link` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // All seventeen columns are NOT NULL, and the validator further down expects exactly these
        // names and types, so adding or retyping one here requires the matching change there and a
        // migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrdersEntity` (`id` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `isLocal` INTEGER NOT NULL, `dailyPre` REAL NOT NULL, `dailyPrePY` REAL NOT NULL, `dailyQuotes` REAL NOT NULL, `dailyPreRanking` INTEGER NOT NULL, `mtdPre` REAL NOT NULL, `mtdPrePY` REAL NOT NULL, `mtdQuotes` REAL NOT NULL, `mtdPreRanking` INTEGER NOT NULL, `dailyBack` REAL NOT NULL, `dailyBackPY` REAL NOT NULL, `dailyBackRanking` INTEGER NOT NULL, `mtdBack` REAL NOT NULL, `mtdBackPY` REAL NOT NULL, `mtdBackRanking` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GrossProfitEntity` (`id` INTEGER NOT NULL, `daily` REAL NOT NULL, `dailyRanking` INTEGER NOT NULL, `wtd` REAL NOT NULL, `mtd` REAL NOT NULL, `ytd` REAL NOT NULL, `parentId` INTEGER NOT NULL, `isLocal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash checked on each open; INSERT OR REPLACE with a
        // fixed row id keeps a single row, so a rebuilt schema overwrites the old hash instead of
        // adding another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '213372af77427efc7168b777f2b6b919')");
      }

      // Called on a destructive reset, after which callbacks get onDestructiveMigration and the
      // tables are rebuilt through createAllTables; a table added there but not dropped here would
      // keep stale rows.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `IncidentEntity`");
        // The child table IncidentMaterialEntity goes before its parent AnswerEntity, so no child
        // rows still reference the parent when it is dropped.
        _db.execSQL("DROP TABLE IF EXISTS `IncidentMaterialEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AnsweredChecklistEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AnswerEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MediaEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `OrdersEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `GrossProfitEntity`");
        // mCallbacks is null when no callbacks were registered, so every notification loop in this
        // delegate checks it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only notifies callbacks, which can rely on
      // the tables existing.
      @Override
      protected void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned first so the base class holds the live connection before the tracker
      // is set up on it; foreign_keys is a per-connection SQLite setting that defaults to off, so
      // it is enabled on every open for the cascade to work.
      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the tracker on this connection so writes to the tables listed in
        // createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any FTS sync triggers before migrations touch the tables; this schema declares no
      // FTS tables.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // After create or migrate, each table is read back with TableInfo.read and compared with the
      // expected columns, foreign keys and indices; the first mismatch returns false with an
      // expected-versus-found message and RoomOpenHelper fails the open, so later tables go
      // unchecked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsIncidentEntity = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, declared type, notNull, primary-key position and default
        // value; here incidentId has position 1 as the sole key column and comment has 0, so
        // changing nullability or key membership in createAllTables without updating this makes
        // validation fail.
        _columnsIncidentEntity.put("incidentId", new TableInfo.Column("incidentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidentEntity.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncidentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncidentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncidentEntity = new TableInfo("IncidentEntity", _columnsIncidentEntity, _foreignKeysIncidentEntity, _indicesIncidentEntity);
        final TableInfo _existingIncidentEntity = TableInfo.read(_db, "IncidentEntity");
        if (!_infoIncidentEntity.equals(_existingIncidentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "IncidentEntity(com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentEntity).\n"
                  + " Expected:\n" + _infoIncidentEntity + "\n"
                  + " Found:\n" + _existingIncidentEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsIncidentMaterialEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsIncidentMaterialEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidentMaterialEntity.put("answerId", new TableInfo.Column("answerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidentMaterialEntity.put("materialType", new TableInfo.Column("materialType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidentMaterialEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncidentMaterialEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncidentMaterialEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, local columns and
        // referenced columns; they must equal the FOREIGN KEY clause in createAllTables, so
        // switching CASCADE there alone breaks validation.
        _foreignKeysIncidentMaterialEntity.add(new TableInfo.ForeignKey("AnswerEntity", "CASCADE", "NO ACTION", Arrays.asList("answerId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesIncidentMaterialEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncidentMaterialEntity = new TableInfo("IncidentMaterialEntity", _columnsIncidentMaterialEntity, _foreignKeysIncidentMaterialEntity, _indicesIncidentMaterialEntity);
        final TableInfo _existingIncidentMaterialEntity = TableInfo.read(_db, "IncidentMaterialEntity");
        if (!_infoIncidentMaterialEntity.equals(_existingIncidentMaterialEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "IncidentMaterialEntity(com.fendetix.retailapp.dataModel.database.checklist.incident.IncidentMaterialEntity).\n"
                  + " Expected:\n" + _infoIncidentMaterialEntity + "\n"
                  + " Found:\n" + _existingIncidentMaterialEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAnsweredChecklistEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsAnsweredChecklistEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnsweredChecklistEntity.put("answerDate", new TableInfo.Column("answerDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnsweredChecklistEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnsweredChecklistEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnsweredChecklistEntity = new TableInfo("AnsweredChecklistEntity", _columnsAnsweredChecklistEntity, _foreignKeysAnsweredChecklistEntity, _indicesAnsweredChecklistEntity);
        final TableInfo _existingAnsweredChecklistEntity = TableInfo.read(_db, "AnsweredChecklistEntity");
        if (!_infoAnsweredChecklistEntity.equals(_existingAnsweredChecklistEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AnsweredChecklistEntity(com.fendetix.retailapp.dataModel.database.checklist.AnsweredChecklistEntity).\n"
                  + " Expected:\n" + _infoAnsweredChecklistEntity + "\n"
                  + " Found:\n" + _existingAnsweredChecklistEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAnswerEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsAnswerEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerEntity.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerEntity.put("answer", new TableInfo.Column("answer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false for only these two columns in AnswerEntity, matching the absent NOT
        // NULL on them in the CREATE statement.
        _columnsAnswerEntity.put("inc_incidentId", new TableInfo.Column("inc_incidentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerEntity.put("inc_comment", new TableInfo.Column("inc_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswerEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswerEntity = new TableInfo("AnswerEntity", _columnsAnswerEntity, _foreignKeysAnswerEntity, _indicesAnswerEntity);
        final TableInfo _existingAnswerEntity = TableInfo.read(_db, "AnswerEntity");
        if (!_infoAnswerEntity.equals(_existingAnswerEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AnswerEntity(com.fendetix.retailapp.dataModel.database.checklist.AnswerEntity).\n"
                  + " Expected:\n" + _infoAnswerEntity + "\n"
                  + " Found:\n" + _existingAnswerEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMediaEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsMediaEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEntity.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaEntity = new TableInfo("MediaEntity", _columnsMediaEntity, _foreignKeysMediaEntity, _indicesMediaEntity);
        final TableInfo _existingMediaEntity = TableInfo.read(_db, "MediaEntity");
        if (!_infoMediaEntity.equals(_existingMediaEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MediaEntity(com.fendetix.retailapp.dataModel.database.checklist.MediaEntity).\n"
                  + " Expected:\n" + _infoMediaEntity + "\n"
                  + " Found:\n" + _existingMediaEntity);
        }
        // Each column map is sized to its column count, here seventeen, matching the puts below.
        final HashMap<String, TableInfo.Column> _columnsOrdersEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsOrdersEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersEntity.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersEntity.put("isLocal", new TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersEntity.put("dailyPre", new TableInfo.Column("dailyPre", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersEntity.put("dailyPrePY", new TableInfo.Column("dailyPrePY", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersEntity.put("dailyQuotes", new TableInfo.Column("dailyQuotes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersEntity.put("dailyPreRanking", new TableInfo.Column("dailyPreRanking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersEntity.put("mtdPre", new TableInfo.Column("mtdPre", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersEntity.put("mtdPrePY", new TableInfo.Column("mtdPrePY", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersEntity.put("mtdQuotes", new TableInfo.Column("mtdQuotes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersEntity.put("mtdPreRanking", new TableInfo.Column("mtdPreRanking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersEntity.put("dailyBack", new TableInfo.Column("dailyBack", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersEntity.put("dailyBackPY", new TableInfo.Column("dailyBackPY", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersEntity.put("dailyBackRanking", new TableInfo.Column("dailyBackRanking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersEntity.put("mtdBack", new TableInfo.Column("mtdBack", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersEntity.put("mtdBackPY", new TableInfo.Column("mtdBackPY", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrdersEntity.put("mtdBackRanking", new TableInfo.Column("mtdBackRanking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrdersEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrdersEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrdersEntity = new TableInfo("OrdersEntity", _columnsOrdersEntity, _foreignKeysOrdersEntity, _indicesOrdersEntity);
        final TableInfo _existingOrdersEntity = TableInfo.read(_db, "OrdersEntity");
        if (!_infoOrdersEntity.equals(_existingOrdersEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OrdersEntity(com.fendetix.retailapp.dataModel.database.orders.OrdersEntity).\n"
                  + " Expected:\n" + _infoOrdersEntity + "\n"
                  + " Found:\n" + _existingOrdersEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsGrossProfitEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsGrossProfitEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrossProfitEntity.put("daily", new TableInfo.Column("daily", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrossProfitEntity.put("dailyRanking", new TableInfo.Column("dailyRanking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrossProfitEntity.put("wtd", new TableInfo.Column("wtd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrossProfitEntity.put("mtd", new TableInfo.Column("mtd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrossProfitEntity.put("ytd", new TableInfo.Column("ytd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrossProfitEntity.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrossProfitEntity.put("isLocal", new TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrossProfitEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrossProfitEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGrossProfitEntity = new TableInfo("GrossProfitEntity", _columnsGrossProfitEntity, _foreignKeysGrossProfitEntity, _indicesGrossProfitEntity);
        final TableInfo _existingGrossProfitEntity = TableInfo.read(_db, "GrossProfitEntity");
        if (!_infoGrossProfitEntity.equals(_existingGrossProfitEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GrossProfitEntity(com.fendetix.retailapp.dataModel.database.grossProfit.GrossProfitEntity).\n"
                  + " Expected:\n" + _infoGrossProfitEntity + "\n"
                  + " Found:\n" + _existingGrossProfitEntity);
        }
        // Reached only when all seven tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after migrations.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }
    }, "213372af77427efc7168b777f2b6b919", "f55de7ec5a043d0205fe8aeb0be11af5");
    // The file name comes from the builder configuration, and a null name gives an in-memory
    // database; the callback built above receives every lifecycle event of the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied through the builder decides which SQLite implementation backs the
    // helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Shadow-table and view maps are empty because the schema has no FTS tables or views; the table
  // names must match the CREATE statements, since the tracker rejects observers for names it does
  // not know.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "IncidentEntity","IncidentMaterialEntity","AnsweredChecklistEntity","AnswerEntity","MediaEntity","OrdersEntity","GrossProfitEntity");
  }

  // Deletes every row of all seven tables in one transaction while keeping the schema;
  // assertNotMainThread throws on the main thread unless the builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With checks deferred or off the delete order does not matter for constraints; if foreign
      // keys are on, deleting AnswerEntity would cascade into IncidentMaterialEntity, which is
      // already empty by then.
      _db.execSQL("DELETE FROM `IncidentEntity`");
      _db.execSQL("DELETE FROM `IncidentMaterialEntity`");
      _db.execSQL("DELETE FROM `AnsweredChecklistEntity`");
      _db.execSQL("DELETE FROM `AnswerEntity`");
      _db.execSQL("DELETE FROM `MediaEntity`");
      _db.execSQL("DELETE FROM `OrdersEntity`");
      _db.execSQL("DELETE FROM `GrossProfitEntity`");
      // Without this mark, endTransaction in the finally block rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE throws, so the transaction is always closed and, below API 21,
      // foreign_keys is switched back on.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when a caller's outer transaction is
      // still open; the deletes then take effect only when that outer transaction commits.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The unsynchronized read serves every call after the first, and the second null check inside
  // the lock ensures that two racing threads create only one AnsweredAreasDao_Impl.
  @Override
  public AnsweredAreasDao answeredAreasDao() {
    if (_answeredAreasDao != null) {
      return _answeredAreasDao;
    } else {
      synchronized(this) {
        if(_answeredAreasDao == null) {
          _answeredAreasDao = new AnsweredAreasDao_Impl(this);
        }
        return _answeredAreasDao;
      }
    }
  }

  // Same lazy pattern as answeredAreasDao; the single AnswersDao_Impl is shared by all callers of
  // this database object.
  @Override
  public AnswersDao answersDao() {
    if (_answersDao != null) {
      return _answersDao;
    } else {
      synchronized(this) {
        if(_answersDao == null) {
          _answersDao = new AnswersDao_Impl(this);
        }
        return _answersDao;
      }
    }
  }

  // Builds IncidentDao_Impl at most once under the lock on this database, then returns the cached
  // field without locking.
  @Override
  public IncidentDao incidentDao() {
    if (_incidentDao != null) {
      return _incidentDao;
    } else {
      synchronized(this) {
        if(_incidentDao == null) {
          _incidentDao = new IncidentDao_Impl(this);
        }
        return _incidentDao;
      }
    }
  }

  // Follows the same double-checked creation; two threads arriving together still receive the same
  // OrdersDao_Impl.
  @Override
  public OrdersDao ordersDao() {
    if (_ordersDao != null) {
      return _ordersDao;
    } else {
      synchronized(this) {
        if(_ordersDao == null) {
          _ordersDao = new OrdersDao_Impl(this);
        }
        return _ordersDao;
      }
    }
  }

  // Lazily creates and caches GrossProfitDao_Impl bound to this database, using the same lock as
  // the other accessors.
  @Override
  public GrossProfitDao grossProfitDao() {
    if (_grossProfitDao != null) {
      return _grossProfitDao;
    } else {
      synchronized(this) {
        if(_grossProfitDao == null) {
          _grossProfitDao = new GrossProfitDao_Impl(this);
        }
        return _grossProfitDao;
      }
    }
  }
}
