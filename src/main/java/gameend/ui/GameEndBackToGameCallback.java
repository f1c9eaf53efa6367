package gameend.ui;

import androidx.activity.result.c_2;

import checks.RuntimeChecks;
import com.welnezo.valtetro.model.Score;
import com.welnezo.valtetro.ui.gameend.GameEndFragment;
import navhost.NavControllers;
import navigation.NavigationController;

/**
 * Ad content callback that starts the next game with the score built before the ad was shown.
 */
public final class GameEndBackToGameCallback extends c_2 {
    public final GameEndFragment fragment;
    public final Score score;

    public GameEndBackToGameCallback(GameEndFragment fragment, Score score) {
        this.fragment = fragment;
        this.score = score;
    }

    @Override
    public void i() {
        NavigationController controller = NavControllers.find(this.fragment);
        Score score = this.score;
        // The score passed as the navigation argument must not be null.
        RuntimeChecks.checkParameterNotNull(score, "score");
        controller.navigate(new ActionGameEndToGame(score));
    }
}
