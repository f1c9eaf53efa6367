package gameend.ui;

import androidx.activity.result.c_2;

import com.welnezo.valtetro.R;
import com.welnezo.valtetro.ui.gameend.GameEndFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ActionOnlyNavDirections;

/**
 * Ad content callback. i() navigates from game end to the menu, and GameEndMenuListener sets it
 * after showing the ad.
 */
public final class GameEndBackCallback extends c_2 {
    public final GameEndFragment fragment;

    public GameEndBackCallback(GameEndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void i() {
        NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(R.id.action_gameEndFragment_to_menuFragment));
    }
}
