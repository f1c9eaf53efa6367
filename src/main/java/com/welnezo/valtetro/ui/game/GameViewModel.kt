/*
 * Holds one quiz round's state. nextQuestion walks through questions, publishing the item,
 * shuffled options and RESET, or FINISHED past the end; onOptionClicked compares the chosen option
 * with the answer and publishes CORRECT, counting it, or WRONG. timerText mirrors secondsLeft as
 * text.
 */
package com.welnezo.valtetro.ui.game

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import game.AnswerState
import gamedata.GameRepository
import quiz.model.Question

class GameViewModel(repository: GameRepository) : ViewModel() {
    val allQuestions: LiveData<List<Question>> = repository.allQuestions()
    @JvmField var questions: List<Question> = emptyList()
    @JvmField var timer: CountDownTimer? = null
    /**
     * 15000 ms, i.e. 15 seconds per timer run.
     */
    @JvmField val timerDuration = 15000L
    @JvmField val secondsLeft = MutableLiveData<Long>()
    @JvmField val timerText: LiveData<String> = Transformations.map(secondsLeft) { it.toString() }
    @JvmField val answerState = MutableLiveData<AnswerState>()
    @JvmField var selectedOption = 0
    @JvmField val correctCount = MutableLiveData(0)
    @JvmField val options = MutableLiveData<List<String>>()
    @JvmField val currentItem = MutableLiveData<Question>()
    private var index = GameFragment.INITIAL_INDEX

    fun nextQuestion() {
        // With 10 questions, the eleventh call finds index 10 and reports FINISHED without
        // advancing.
        if (index == questions.size) {
            answerState.value = AnswerState.FINISHED
            return
        }
        // Post-increment: shows questions[index], then moves index on for the next call.
        val question = questions[index++]
        currentItem.value = question
        options.value = listOf(question.answer, question.firstChoice, question.secondChoice, question.thirdChoice).shuffled()
        answerState.value = AnswerState.RESET
    }

    fun resetTimer() {
        timer?.cancel()
        // Cancel then start restarts the timer from its full duration; with a null timer nothing
        // happens.
        timer?.start()
    }

    fun onOptionClicked(option: Int) {
        selectedOption = option
        // option is 1-based, so option 2 checks options[1]; options must be set, so nextQuestion
        // has to run before any click.
        if (options.value!![option - 1] == currentItem.value!!.answer) {
            correctCount.value = correctCount.value!! + 1
            answerState.value = AnswerState.CORRECT
        } else {
            answerState.value = AnswerState.WRONG
        }
    }
}
