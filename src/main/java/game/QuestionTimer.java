/*
 * Countdown for one question. Every second it writes the remaining whole seconds to the view
 * model's secondsLeft; at the end it sets secondsLeft to 0 and posts TIME_IS_UP to answerState.
 */
package game;

import android.os.CountDownTimer;

import com.welnezo.valtetro.ui.game.GameViewModel;

public final class QuestionTimer extends CountDownTimer {
    public final GameViewModel viewModel;

    @Override
    public void onFinish() {
        this.viewModel.secondsLeft.setValue(0L);
        this.viewModel.answerState.setValue(AnswerState.TIME_IS_UP);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 4999 ms left shows as 4 seconds.
        this.viewModel.secondsLeft.setValue(millisUntilFinished / 1000);
    }

    public QuestionTimer(GameViewModel gameViewModel, long millisInFuture) {
        super(millisInFuture, 1000);
        this.viewModel = gameViewModel;
    }
}
