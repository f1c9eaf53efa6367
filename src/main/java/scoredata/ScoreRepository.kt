package scoredata

import androidx.lifecycle.LiveData
import com.welnezo.valtetro.model.Score

interface ScoreRepository {
    /** Every saved score, highest first (ties: lower id first). */
    fun placement(): LiveData<List<Score>>
    suspend fun save(score: Score)
}
