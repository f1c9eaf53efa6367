package app.quizdb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.async.i_2;
import app.async.q_2;
import app.async.s_2;

import f1.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import q4.e_2;

import quiz.model.Question;

import v5.h_2;

/**
 * Binds and reads Question rows of the questions table.
 */
public final class QuestionDaoImpl implements QuestionDao {
    public final q_2 database;

    public final i_2<Question> insertionAdapter;

    public QuestionDaoImpl(q_2 database) {
        this.database = database;
        this.insertionAdapter = new i_2<Question>(database) {
            @Override
            public String c() {
                // A row whose id already exists is replaced. Id 0 is bound as NULL so an unsaved
                // question does not take key 0; id 5 replaces row 5.
                return "INSERT OR REPLACE INTO `questions` (`answer`,`imageId`,`firstChoice`,`secondChoice`,`thirdChoice`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void e(g_2 stmt, Question value) {
                // Bind order must follow the column list: answer, imageId, three choices, then id.
                // Null fields are bound explicitly as NULL.
                if (value.answer == null) {
                    stmt.k(1);
                } else {
                    stmt.g(1, value.answer);
                }
                if (value.imageId == null) {
                    stmt.k(2);
                } else {
                    stmt.g(2, value.imageId);
                }
                if (value.firstChoice == null) {
                    stmt.k(3);
                } else {
                    stmt.g(3, value.firstChoice);
                }
                if (value.secondChoice == null) {
                    stmt.k(4);
                } else {
                    stmt.g(4, value.secondChoice);
                }
                if (value.thirdChoice == null) {
                    stmt.k(5);
                } else {
                    stmt.g(5, value.thirdChoice);
                }
                // The id is bound last to fill the nullif placeholder.
                stmt.t(6, value.id);
            }
        };
    }

    @Override
    public Object insertQuestions(final Question[] questions, final x5.d_2<? super h_2> continuation) {
        return e_2.a(database, true, new Callable<h_2>() {
            @Override
            public h_2 call() throws Exception {
                database.a();
                // The whole batch runs between i() and j(); n() is reached only if every row is
                // written, so one failing row skips it.
                database.i();
                try {
                    // One statement is bound and executed for each row in turn, and is handed back
                    // in the finally block even when an insert throws.
                    g_2 stmt = insertionAdapter.a();
                    try {
                        // An empty array writes no rows but still reaches n().
                        for (Question question : questions) {
                            insertionAdapter.e(stmt, question);
                            stmt.E();
                        }
                    } finally {
                        insertionAdapter.d(stmt);
                    }
                    database.n();
                    return h_2.a;
                } finally {
                    database.j();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<Question>> getAllQuestions() {
        // No bind arguments; every row is read.
        final s_2 _statement = s_2.a("SELECT * FROM questions", 0);
        return database.e.b(new String[]{"questions"}, false, new Callable<List<Question>>() {
            @Override
            public List<Question> call() throws Exception {
                final Cursor _cursor = e1.d_2.b(database, _statement, false, null);
                try {
                    // Columns are found by name, so the table's column order does not matter to
                    // this read.
                    final int _cursorIndexOfAnswer = e1.c_2.a(_cursor, "answer");
                    final int _cursorIndexOfImageId = e1.c_2.a(_cursor, "imageId");
                    final int _cursorIndexOfFirstChoice = e1.c_2.a(_cursor, "firstChoice");
                    final int _cursorIndexOfSecondChoice = e1.c_2.a(_cursor, "secondChoice");
                    final int _cursorIndexOfThirdChoice = e1.c_2.a(_cursor, "thirdChoice");
                    final int _cursorIndexOfId = e1.c_2.a(_cursor, "id");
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
                        _item = new Question(_tmpAnswer, _tmpImageId, _tmpFirstChoice, _tmpSecondChoice, _tmpThirdChoice);
                        // The id is not a constructor argument and is set afterwards.
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if reading a row throws.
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
