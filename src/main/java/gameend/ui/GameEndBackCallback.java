package gameend.ui;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.welnezo.valtetro.R;
import com.welnezo.valtetro.ui.gameend.GameEndFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ActionOnlyNavDirections;

/**
 * Ad content callback. onAdDismissedFullScreenContent() navigates from game end to the menu, and
 * GameEndMenuListener sets it after showing the ad.
 */
public final class GameEndBackCallback extends FullScreenContentCallback {
    public final GameEndFragment fragment;

    public GameEndBackCallback(GameEndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(R.id.action_gameEndFragment_to_menuFragment));
    }
}
