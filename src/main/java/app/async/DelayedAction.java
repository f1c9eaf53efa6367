package app.async;

import com.welnezo.valtetro.ui.game.GameFragment;

/** Runs the game screen's delayed step; code 1 brings the next question. */
public final class DelayedAction implements Runnable {
    public final GameFragment fragment;
    public final int code;

    public DelayedAction(GameFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 1) {
            fragment.viewModel.nextQuestion();
        }
    }
}
