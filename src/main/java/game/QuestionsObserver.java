/*
 * Starts a round when the question list arrives. A non-empty list is shuffled in place and stored
 * in the view model, and nextQuestion takes the first question. Then a new QuestionTimer of
 * timerDuration is kept in the view model and started. Null or empty lists are ignored.
 */
package game;

import androidx.lifecycle.Observer;

import com.welnezo.valtetro.ui.game.GameFragment;
import com.welnezo.valtetro.ui.game.GameViewModel;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionsObserver implements Observer {
    public final GameFragment fragment;

    @Override
    // from class: androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        List list = (List) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean isEmpty = true;
        if (!(list == null || list.isEmpty())) {
            isEmpty = false;
        }
        if (!isEmpty) {
            // Shuffling changes the emitted list itself, so anything else holding that list sees
            // the new order.
            Collections.shuffle(list);
            GameViewModel gameViewModel = fragment.viewModel;
            if (gameViewModel != null) {
                Intrinsics.checkNotNullExpressionValue(list, "questions");
                gameViewModel.questions = list;
                gameViewModel.nextQuestion();
                // The new timer is kept in the view model's timer field, the one
                // AnswerStateObserver cancels after a wrong answer on the last life.
                long timerDuration = gameViewModel.timerDuration;
                (gameViewModel.timer = new QuestionTimer(gameViewModel, timerDuration)).start();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public QuestionsObserver(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }
}
