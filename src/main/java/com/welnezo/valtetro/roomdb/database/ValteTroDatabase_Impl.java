/*
 * Implements ValteTroDatabase at schema version 1 over two tables, questions and scores.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, validates and opens
 * those tables. It hands that helper to the configured SQLite factory. When the database opens,
 * the delegate stores it in mDatabase and starts invalidation tracking before the registered
 * callbacks run. clearAllTables empties both tables in one transaction. Each DAO is created on
 * first request and then reused, through double-checked locking on this instance.
 */
package com.welnezo.valtetro.roomdb.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.quizdb.QuestionDao;
import app.quizdb.QuestionDaoImpl;
import app.quizdb.ScoreDao;
import app.quizdb.ScoreDaoImpl;

import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation", "ArraysAsListWithZeroOrOneArgument"})
public final class ValteTroDatabase_Impl extends ValteTroDatabase {
  // Volatile so that a DAO published inside the synchronized block is seen fully built by threads
  // that read this field without taking the lock.
  public volatile QuestionDao _questionDao;

  public volatile ScoreDao _scoreDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version this delegate describes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column names, types and NOT NULL here must match what onValidateSchema() expects, or validation of a
        // newly created database fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`answer` TEXT NOT NULL, `imageId` TEXT NOT NULL, `firstChoice` TEXT NOT NULL, `secondChoice` TEXT NOT NULL, `thirdChoice` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `scores` (`username` TEXT NOT NULL, `score` INTEGER NOT NULL, `date` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table keeps one row, with id 42, that stores the identity hash the open
        // helper compares on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to RoomOpenHelper below. A schema change means changing
        // both together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1341bcf44d6a0691eff9fab25eea2db7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `questions`");
        db.execSQL("DROP TABLE IF EXISTS `scores`");
        // Each registered callback is only checked for null here; none of them is invoked.
        if (ValteTroDatabase_Impl.this.mCallbacks != null) {
          int _size = ValteTroDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ValteTroDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Registered callbacks get onCreate in list order. A null list means none are registered.
        if (ValteTroDatabase_Impl.this.mCallbacks != null) {
          int _size = ValteTroDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ValteTroDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The open database is stored in mDatabase before internalInitInvalidationTracker(db) and the callbacks run, so they see it
        // already set.
        ValteTroDatabase_Impl.this.mDatabase = db;
        ValteTroDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (ValteTroDatabase_Impl.this.mCallbacks != null) {
          int _size = ValteTroDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ValteTroDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // Runs once a migration has finished, before the schema is checked again.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. The first table that differs returns false, with a message showing both
        // shapes. For example, a questions table whose imageId allows NULL fails here, because the
        // expected column is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQuestions = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, type, notNull, primary-key position, default value and
        // created-from. A position of 0 means the column is not part of the key.
        _columnsQuestions.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
        _columnsQuestions.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 0, null, 1));
        _columnsQuestions.put("firstChoice", new TableInfo.Column("firstChoice", "TEXT", true, 0, null, 1));
        _columnsQuestions.put("secondChoice", new TableInfo.Column("secondChoice", "TEXT", true, 0, null, 1));
        _columnsQuestions.put("thirdChoice", new TableInfo.Column("thirdChoice", "TEXT", true, 0, null, 1));
        // Position 1 marks id as the only primary-key column, matching INTEGER PRIMARY KEY in
        // createAllTables.
        _columnsQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestions = new TableInfo("questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions);
        final TableInfo _existingQuestions = TableInfo.read(db, "questions");
        if (!_infoQuestions.equals(_existingQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "questions(com.welnezo.valtetro.model.Question).\n"
                  + " Expected:\n" + _infoQuestions + "\n"
                  + " Found:\n" + _existingQuestions);
        }
        final HashMap<String, TableInfo.Column> _columnsScores = new HashMap<String, TableInfo.Column>(4);
        _columnsScores.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        _columnsScores.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsScores.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsScores.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScores = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScores = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScores = new TableInfo("scores", _columnsScores, _foreignKeysScores, _indicesScores);
        final TableInfo _existingScores = TableInfo.read(db, "scores");
        if (!_infoScores.equals(_existingScores)) {
          return new RoomOpenHelper.ValidationResult(false, "scores(com.welnezo.valtetro.model.Score).\n"
                  + " Expected:\n" + _infoScores + "\n"
                  + " Found:\n" + _existingScores);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1341bcf44d6a0691eff9fab25eea2db7", "d3508965012d166206b7dad81295a507");
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the configuration builds the real helper. The RoomOpenHelper callback then
    // drives create, migrate and open when the database is first used.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction. If either throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back, so both tables keep their rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `questions`");
      _db.execSQL("DELETE FROM `scores`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so observers are told only about changes to questions
    // and scores.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "questions","scores");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs a type converter, so each maps to an empty list.
    _typeConvertersMap.put(QuestionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ScoreDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // An empty list means no automatic migrations are applied between versions.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public QuestionDao questionDao() {
    // A set field is returned without locking. Otherwise the field is checked again under the
    // lock, so two racing threads still share a single QuestionDaoImpl.
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDaoImpl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public ScoreDao scoreDao() {
    // Same double-checked creation as questionDao, for the ScoreDaoImpl.
    if (_scoreDao != null) {
      return _scoreDao;
    } else {
      synchronized(this) {
        if(_scoreDao == null) {
          _scoreDao = new ScoreDaoImpl(this);
        }
        return _scoreDao;
      }
    }
  }
}
