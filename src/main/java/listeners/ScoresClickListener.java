package listeners;

import android.view.View;

import androidx.activity.result.c_2;
import androidx.navigation.fragment.NavHostFragment;

import com.welnezo.valtetro.R;
import com.welnezo.valtetro.ui.MenuFragment;

/**
 * Opens the scores screen from the menu, after the interstitial when one is loaded.
 */
public final class ScoresClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public ScoresClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.interstitialAd == null) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_menuFragment_to_scoresFragment);
            return;
        }
        fragment.interstitialAd.show(fragment.requireActivity());
        fragment.interstitialAd.setContentCallback(new c_2() {
            @Override
            public void i() {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_menuFragment_to_scoresFragment);
            }
        });
    }
}
