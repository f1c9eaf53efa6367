/*
 * Ad dismissal callback that sends the user from the game-end screen back to the game screen with
 * the score it was built with; GameEndPlayAgainListener builds that score with a value of 0.
 */
package gameend.ui;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;
import com.welnezo.valtetro.model.Score;
import com.welnezo.valtetro.ui.gameend.GameEndFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;

public final class GameEndBackToGameCallback extends FullScreenContentCallback {
    public final GameEndFragment fragment;
    public final Score score;

    public GameEndBackToGameCallback(GameEndFragment fragment, Score score) {
        this.fragment = fragment;
        this.score = score;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        NavController controller = NavHostFragment.findNavController(this.fragment);
        // A null score fails here, before any navigation starts.
        Intrinsics.checkNotNullParameter(score, "score");
        controller.navigate(new ActionGameEndToGame(score));
    }
}
