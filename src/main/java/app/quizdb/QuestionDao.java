package app.quizdb;

import androidx.lifecycle.LiveData;

import java.util.List;

import quiz.model.Question;

import v5.h_2;

public interface QuestionDao {
    LiveData<List<Question>> getAllQuestions();

    /**
     * The result is delivered through the continuation.
     */
    Object insertQuestions(Question[] questions, x5.d_2<? super h_2> continuation);
}
