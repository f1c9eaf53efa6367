/*
 * Source of the quiz questions as observable LiveData.
 */
package gamedata

import androidx.lifecycle.LiveData
import quiz.model.Question

interface GameRepository {
    fun allQuestions(): LiveData<List<Question>>
}
