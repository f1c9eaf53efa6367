/*
 * Implements ScoreDao on a Room database. A single insertion adapter, made in the constructor,
 * binds username, score, date and id into an INSERT OR ABORT statement. insertScore runs that
 * statement in a transaction through CoroutinesRoom.execute. getAllScores returns LiveData that
 * reruns a sorted SELECT whenever the scores table changes and turns each row into a Score.
 */
package app.quizdb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welnezo.valtetro.model.Score;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScoreDaoImpl implements ScoreDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<Score> insertionAdapter;

    public ScoreDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Score>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement with an exception
                // instead of replacing the row; nullif(?, 0) turns id 0 into NULL so a Score with
                // id 0 does not store that value.
                return "INSERT OR ABORT INTO `scores` (`username`,`score`,`date`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Score value) {
                if (value.getUsername() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUsername());
                }
                // score is bound with bindLong and has no null branch, unlike username and date.
                stmt.bindLong(2, value.getScore());
                if (value.getDate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDate());
                }
                stmt.bindLong(4, value.getId());
            }
        };
    }

    @Override
    public Object insertScore(final Score score, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotMainThread();
                // The single insert runs between beginTransaction() and endTransaction(). An exception from
                // insert() skips setTransactionSuccessful().
                database.beginTransaction();
                try {
                    // A conflict thrown here passes through endTransaction, which rolls back, and
                    // reaches the caller through the coroutine.
                    insertionAdapter.insert(score);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<Score>> getAllScores() {
        // Highest score first, with equal scores ordered by ascending id; for example, rows (id 1,
        // 50), (id 2, 80), (id 3, 50) come back as 2, 1, 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM scores ORDER BY score DESC, id ASC", 0);
        // Reruns only on changes to scores; the pooled statement is released in finalize() below.
        return database.getInvalidationTracker().createLiveData(new String[]{"scores"}, false, new Callable<List<Score>>() {
            @Override
            public List<Score> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are found by name on each run; a missing column throws before
                    // any row is read.
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // An empty table gives an empty list.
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
                        // Score takes username, score and date; id is set afterwards with setId.
                        _item = new Score(_tmpUsername, _tmpScore, _tmpDate);
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in every case, including when row mapping throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }


}
