/*
 * Declares question storage: a LiveData list of all questions and a suspending insert for a
 * question array.
 */
package app.quizdb;

import androidx.lifecycle.LiveData;

import java.util.List;

import quiz.model.Question;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface QuestionDao {
    LiveData<List<Question>> getAllQuestions();

    Object insertQuestions(Question[] questions, Continuation<? super Unit> continuation);
}
