package gameend.ui;

import androidx.activity.result.c_2;

import com.welnezo.valtetro.R;
import com.welnezo.valtetro.ui.gameend.GameEndFragment;
import navhost.NavControllers;
import navigation.ActionOnlyDirections;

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
        NavControllers.find(this.fragment).navigate(new ActionOnlyDirections(R.id.action_gameEndFragment_to_menuFragment));
    }
}
