package app.quizdb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.async.i_2;
import app.async.q_2;
import app.async.s_2;

import com.welnezo.valtetro.model.Score;

import f1.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import q4.e_2;

import v5.h_2;

public final class ScoreDaoImpl implements ScoreDao {
    public final q_2 database;

    public final i_2<Score> insertionAdapter;

    public ScoreDaoImpl(q_2 database) {
        this.database = database;
        this.insertionAdapter = new i_2<Score>(database) {
            @Override
            public String c() {
                // Unlike questions, an existing id makes the insert fail rather than replace. Id 0
                // is bound as NULL so the row does not take key 0.
                return "INSERT OR ABORT INTO `scores` (`username`,`score`,`date`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void e(g_2 stmt, Score value) {
                if (value.getUsername() == null) {
                    stmt.k(1);
                } else {
                    stmt.g(1, value.getUsername());
                }
                // Score is always bound as a number, never NULL.
                stmt.t(2, value.getScore());
                if (value.getDate() == null) {
                    stmt.k(3);
                } else {
                    stmt.g(3, value.getDate());
                }
                // The id fills the nullif placeholder.
                stmt.t(4, value.getId());
            }
        };
    }

    @Override
    public Object insertScore(final Score score, final x5.d_2<? super h_2> continuation) {
        return e_2.a(database, true, new Callable<h_2>() {
            @Override
            public h_2 call() throws Exception {
                database.a();
                // The single insert runs between i() and j(). An exception from f() skips n().
                database.i();
                try {
                    insertionAdapter.f(score);
                    database.n();
                    return h_2.a;
                } finally {
                    database.j();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<Score>> getAllScores() {
        // Ties on score go to the lower id first. Example: scores 90 (id 4), 90 (id 2) and 80 come
        // back as id 2, id 4, then 80.
        final s_2 _statement = s_2.a("SELECT * FROM scores ORDER BY score DESC, id ASC", 0);
        return database.e.b(new String[]{"scores"}, false, new Callable<List<Score>>() {
            @Override
            public List<Score> call() throws Exception {
                final Cursor _cursor = e1.d_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUsername = e1.c_2.a(_cursor, "username");
                    final int _cursorIndexOfScore = e1.c_2.a(_cursor, "score");
                    final int _cursorIndexOfDate = e1.c_2.a(_cursor, "date");
                    final int _cursorIndexOfId = e1.c_2.a(_cursor, "id");
                    // Presized to the row count.
                    final List<Score> _result = new ArrayList<Score>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Score _item;
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final int _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item = new Score(_tmpUsername, _tmpScore, _tmpDate);
                        // The id is not a constructor argument and is set afterwards.
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when reading fails.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.o();
            }
        });
    }


}
