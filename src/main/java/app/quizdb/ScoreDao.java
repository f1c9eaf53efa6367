/*
 * Declares score storage: a suspending single-Score insert and a LiveData list of every score.
 */
package app.quizdb;

import androidx.lifecycle.LiveData;

import com.welnezo.valtetro.model.Score;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ScoreDao {
    Object insertScore(Score score, Continuation<? super Unit> continuation);

    LiveData<List<Score>> getAllScores();
}
