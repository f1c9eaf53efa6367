/*
 * Implements QuestionDao on a Room database. The constructor builds one insertion adapter that
 * binds a Question's five text fields and id into an INSERT OR REPLACE statement. insertQuestions
 * runs that adapter over a whole array in one transaction through CoroutinesRoom.execute.
 * getAllQuestions returns LiveData whose query reruns SELECT * whenever the invalidation tracker
 * reports that the questions table changed, mapping each row back to a Question.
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


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


import quiz.model.Question;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class QuestionDaoImpl implements QuestionDao {
    public final RoomDatabase database;

    /**
     * Built once and reused by every insertQuestions call; it holds the statement text and the
     * bind order.
     */
    public final EntityInsertionAdapter<Question> insertionAdapter;

    public QuestionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Question>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns id 0 into NULL so the column's own rule picks the value,
                // while a nonzero id is kept; with OR REPLACE, inserting id 5 when row 5 exists
                // deletes the old row and writes the new one.
                return "INSERT OR REPLACE INTO `questions` (`answer`,`imageId`,`firstChoice`,`secondChoice`,`thirdChoice`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Question value) {
                // Parameters 1 to 5 follow the column list order; a null field is bound with
                // bindNull, so bindString is never handed null.
                if (value.answer == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.answer);
                }
                if (value.imageId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.imageId);
                }
                if (value.firstChoice == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.firstChoice);
                }
                if (value.secondChoice == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.secondChoice);
                }
                if (value.thirdChoice == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.thirdChoice);
                }
                // The id goes in slot 6, the nullif slot, so a Question whose id is 0 is written
                // with NULL there.
                stmt.bindLong(6, value.id);
            }
        };
    }

    @Override
    public Object insertQuestions(final Question[] questions, final Continuation<? super Unit> continuation) {
        // Passing true makes Room run the callable on its transaction dispatcher; the returned
        // Object is the suspend result, either Unit or the coroutine suspension marker.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Fails on the main thread unless the database allows main-thread queries.
                database.assertNotMainThread();
                // The whole batch runs between beginTransaction() and endTransaction();
                // setTransactionSuccessful() is reached only if every row is
                // written, so one failing row skips it.
                database.beginTransaction();
                try {
                    // One statement is bound and executed for each row in turn, and is handed back
                    // in the finally block even when an insert throws.
                    // An empty array writes no rows but still reaches setTransactionSuccessful().
                    insertionAdapter.insert(questions);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Commits only if setTransactionSuccessful ran; otherwise the batch is rolled
                    // back, so a failure at row 3 of 5 leaves none of the five written.
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<Question>> getAllQuestions() {
        // The pooled statement has no bind arguments and is shared by every rerun of call();
        // finalize() below hands it back to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM questions", 0);
        // Only changes to questions trigger a rerun; false means the query is not wrapped in a
        // transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"questions"}, false, new Callable<List<Question>>() {
            @Override
            public List<Question> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are looked up by name on each run, so SELECT * column order does not
                    // matter; a missing column throws.
                    final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
                    final int _cursorIndexOfFirstChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "firstChoice");
                    final int _cursorIndexOfSecondChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "secondChoice");
                    final int _cursorIndexOfThirdChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdChoice");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Sized from the row count; an empty table yields an empty list, not null.
                    final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Question _item;
                        final String _tmpAnswer;
                        if (_cursor.isNull(_cursorIndexOfAnswer)) {
                            _tmpAnswer = null;
                        } else {
                            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                        }
                        final String _tmpImageId;
                        if (_cursor.isNull(_cursorIndexOfImageId)) {
                            _tmpImageId = null;
                        } else {
                            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
                        }
                        final String _tmpFirstChoice;
                        if (_cursor.isNull(_cursorIndexOfFirstChoice)) {
                            _tmpFirstChoice = null;
                        } else {
                            _tmpFirstChoice = _cursor.getString(_cursorIndexOfFirstChoice);
                        }
                        final String _tmpSecondChoice;
                        if (_cursor.isNull(_cursorIndexOfSecondChoice)) {
                            _tmpSecondChoice = null;
                        } else {
                            _tmpSecondChoice = _cursor.getString(_cursorIndexOfSecondChoice);
                        }
                        final String _tmpThirdChoice;
                        if (_cursor.isNull(_cursorIndexOfThirdChoice)) {
                            _tmpThirdChoice = null;
                        } else {
                            _tmpThirdChoice = _cursor.getString(_cursorIndexOfThirdChoice);
                        }
                        // id is not a constructor argument, so it is set afterwards from the row.
                        _item = new Question(_tmpAnswer, _tmpImageId, _tmpFirstChoice, _tmpSecondChoice, _tmpThirdChoice);
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed even when a column lookup or read throws.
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
