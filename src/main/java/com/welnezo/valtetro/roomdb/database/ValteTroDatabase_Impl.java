package com.welnezo.valtetro.roomdb.database;

import android.content.Context;

import app.async.g_2;
import app.async.l_2;
import app.async.r_2;

import app.quizdb.QuestionDao;
import quizdb.QuestionDao_Impl;
import app.quizdb.ScoreDao;
import quizdb.ScoreDao_Impl;

import e1.e_2;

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
  public volatile QuestionDao _questionDao;

  public volatile ScoreDao _scoreDao;

  @Override
  public f1.d_2 d(g_2 config) {
    final r_2 _openCallback = new r_2(config, new r_2.a_2(1) {
      @Override
      public void a(f1.b_2 db) {
        // Column names, types and NOT NULL here must match what g() expects, or validation of a
        // newly created database fails.
        db.f("CREATE TABLE IF NOT EXISTS `questions` (`answer` TEXT NOT NULL, `imageId` TEXT NOT NULL, `firstChoice` TEXT NOT NULL, `secondChoice` TEXT NOT NULL, `thirdChoice` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.f("CREATE TABLE IF NOT EXISTS `scores` (`username` TEXT NOT NULL, `score` INTEGER NOT NULL, `date` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to r_2 below. A schema change means changing
        // both together.
        db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1341bcf44d6a0691eff9fab25eea2db7')");
      }

      @Override
      public void b(f1.b_2 db) {
        // Drops both tables, so every stored question and score is lost. The loop after it only
        // requires each callback entry to be non-null.
        db.f("DROP TABLE IF EXISTS `questions`");
        db.f("DROP TABLE IF EXISTS `scores`");
        if (ValteTroDatabase_Impl.this.g != null) {
          int _size = ValteTroDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ValteTroDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(f1.b_2 db) {
        if (ValteTroDatabase_Impl.this.g != null) {
          int _size = ValteTroDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            ValteTroDatabase_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(f1.b_2 db) {
        // The open database is stored in a before k(db) and the callbacks run, so they see it
        // already set.
        ValteTroDatabase_Impl.this.a = db;
        ValteTroDatabase_Impl.this.k(db);
        if (ValteTroDatabase_Impl.this.g != null) {
          int _size = ValteTroDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            ValteTroDatabase_Impl.this.g.get(_i).b(db);
          }
        }
      }

      @Override
      public void e(f1.b_2 db) {
      }

      @Override
      public void f(f1.b_2 db) {
        e1.d_2.a(db);
      }

      @Override
      public r_2.b_2 g(f1.b_2 db) {
        // Builds the expected shape of each table and compares it with what is on disk. The first
        // table that differs returns false, with both shapes in the message. Only when both tables
        // match is the result true.
        final HashMap<String, e_2.a_2> _columnsQuestions = new HashMap<String, e_2.a_2>(6);
        _columnsQuestions.put("answer", new e_2.a_2("answer", "TEXT", true, 0, null, 1));
        _columnsQuestions.put("imageId", new e_2.a_2("imageId", "TEXT", true, 0, null, 1));
        _columnsQuestions.put("firstChoice", new e_2.a_2("firstChoice", "TEXT", true, 0, null, 1));
        _columnsQuestions.put("secondChoice", new e_2.a_2("secondChoice", "TEXT", true, 0, null, 1));
        _columnsQuestions.put("thirdChoice", new e_2.a_2("thirdChoice", "TEXT", true, 0, null, 1));
        // id is the only primary-key column, at position 1. Every other column has 0.
        _columnsQuestions.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<e_2.b_2> _foreignKeysQuestions = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesQuestions = new HashSet<e_2.d_2>(0);
        final e_2 _infoQuestions = new e_2("questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions);
        final e_2 _existingQuestions = e_2.a(db, "questions");
        if (!_infoQuestions.equals(_existingQuestions)) {
          return new r_2.b_2(false, "questions(com.welnezo.valtetro.model.Question).\n"
                  + " Expected:\n" + _infoQuestions + "\n"
                  + " Found:\n" + _existingQuestions);
        }
        final HashMap<String, e_2.a_2> _columnsScores = new HashMap<String, e_2.a_2>(4);
        _columnsScores.put("username", new e_2.a_2("username", "TEXT", true, 0, null, 1));
        _columnsScores.put("score", new e_2.a_2("score", "INTEGER", true, 0, null, 1));
        _columnsScores.put("date", new e_2.a_2("date", "TEXT", true, 0, null, 1));
        _columnsScores.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<e_2.b_2> _foreignKeysScores = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesScores = new HashSet<e_2.d_2>(0);
        final e_2 _infoScores = new e_2("scores", _columnsScores, _foreignKeysScores, _indicesScores);
        final e_2 _existingScores = e_2.a(db, "scores");
        if (!_infoScores.equals(_existingScores)) {
          return new r_2.b_2(false, "scores(com.welnezo.valtetro.model.Score).\n"
                  + " Expected:\n" + _infoScores + "\n"
                  + " Found:\n" + _existingScores);
        }
        return new r_2.b_2(true, null);
      }
    }, "1341bcf44d6a0691eff9fab25eea2db7", "d3508965012d166206b7dad81295a507");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context is rejected before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final f1.d_2.b_2 _sqliteConfig = new f1.d_2.b_2(_context, _name, _openCallback, false);
    final f1.d_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public l_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are listed; there are no shadow tables or views.
    return new l_2(this, _shadowTablesMap, _viewTables, "questions","scores");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO has type converters.
    _typeConvertersMap.put(QuestionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ScoreDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends d1.a_2>> f() {
    final HashSet<Class<? extends d1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends d1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<d1.b_2> e(
      Map<Class<? extends d1.a_2>, d1.a_2> autoMigrationSpecsMap) {
    // No automatic migrations are defined, so the returned list is always empty.
    List<d1.b_2> _autoMigrations = Arrays.asList(new d1.b_2[0]);
    return _autoMigrations;
  }

  @Override
  public QuestionDao questionDao() {
    // The unlocked read is enough once the volatile field is set. Inside the lock the field is
    // checked again, so two threads racing here still share one instance.
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public ScoreDao scoreDao() {
    if (_scoreDao != null) {
      return _scoreDao;
    } else {
      synchronized(this) {
        if(_scoreDao == null) {
          _scoreDao = new ScoreDao_Impl(this);
        }
        return _scoreDao;
      }
    }
  }
}
