/*
 * Click handler for the play-again button. It builds a new Score with the same username, a score
 * of 0 and an empty string, then either shows the fragment's interstitial ad and lets
 * GameEndBackToGameCallback start the game on dismissal, or navigates to the game straight away
 * when no ad is held.
 */
package gameend.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.welnezo.valtetro.model.Score;
import com.welnezo.valtetro.ui.gameend.GameEndFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.navigation.fragment.NavHostFragment;

public final class GameEndPlayAgainListener implements View.OnClickListener {
    public final GameEndFragment fragment;

    public GameEndPlayAgainListener(GameEndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Score score = fragment.score;
        if (score != null) {
            Score freshScore = new Score(score.getUsername(), 0, "");
            if (fragment.interstitialAd != null) {
                InterstitialAd ad = fragment.interstitialAd;
                Intrinsics.checkNotNull(ad);
                ad.show(fragment.requireActivity());
                InterstitialAd currentAd = fragment.interstitialAd;
                Intrinsics.checkNotNull(currentAd);
                currentAd.setFullScreenContentCallback(new GameEndBackToGameCallback(fragment, freshScore));
                return;
            }
            NavHostFragment.findNavController(fragment).navigate(new ActionGameEndToGame(freshScore));
            return;
        }
        // Reached only when the fragment's score was never set; this call throws, so the throw
        // null below never runs.
        Intrinsics.throwUninitializedPropertyAccessException("score");
        throw null;
    }
}
