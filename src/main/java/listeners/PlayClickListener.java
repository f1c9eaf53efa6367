package listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.welnezo.valtetro.R;
import com.welnezo.valtetro.ui.MenuFragment;

import l2.a_2;

/**
 * Opens the pre-game screen from the menu, after the interstitial when one is loaded.
 */
public class PlayClickListener implements View.OnClickListener {
    public final MenuFragment fragment;
    final int actionId;

    public PlayClickListener(MenuFragment fragment) {
        this(fragment, R.id.action_menuFragment_to_preGameFragment);
    }

    PlayClickListener(MenuFragment fragment, int actionId) {
        this.fragment = fragment;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        navigateAfterAd(fragment, fragment.interstitialAd, actionId, null);
    }

    static void navigateAfterAd(Fragment fragment, a_2 ad, int actionId, Bundle args) {
        if (ad == null) {
            NavHostFragment.findNavController(fragment).navigate(actionId, args);
            return;
        }
        ad.show(fragment.requireActivity());
        ad.setContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                NavHostFragment.findNavController(fragment).navigate(actionId, args);
            }
        });
    }
}
