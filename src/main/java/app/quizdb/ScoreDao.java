package app.quizdb;

import androidx.lifecycle.LiveData;

import com.welnezo.valtetro.model.Score;

import java.util.List;

import v5.h_2;

public interface ScoreDao {
    Object insertScore(Score score, x5.d_2<? super h_2> continuation);

    /**
     * Scores come back highest first.
     */
    LiveData<List<Score>> getAllScores();
}
