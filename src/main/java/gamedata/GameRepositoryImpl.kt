/*
 * Serves the questions straight from the DAO's allQuestions LiveData.
 */
package gamedata

import app.quizdb.QuestionDao

class GameRepositoryImpl(private val dao: QuestionDao) : GameRepository {
    override fun allQuestions() = dao.allQuestions
}
