/*
 * Implements ScoreRepository by passing each read and insert straight to the given ScoreDao.
 */
package scoredata

import app.quizdb.ScoreDao
import com.welnezo.valtetro.model.Score

class ScoreRepositoryImpl(private val dao: ScoreDao) : ScoreRepository {
    override fun placement() = dao.allScores

    override suspend fun save(score: Score) = dao.insertScore(score)
}
