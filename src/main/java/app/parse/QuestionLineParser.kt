package app.parse

import quiz.model.Question

/** One line of R.raw.logos, "answer;imageId;firstChoice;secondChoice;thirdChoice", adds one Question. */
class QuestionLineParser(private val questions: MutableList<Question>) : (String) -> Unit {
    override fun invoke(line: String) {
        val (answer, imageId, first, second, third) = line.split(';')
        questions.add(Question(answer, imageId, first, second, third))
    }
}
