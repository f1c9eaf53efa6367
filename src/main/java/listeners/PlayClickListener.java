/*
 * Menu click handler that navigates by a fixed action id; navigateAfterAd is shared with the other
 * start listeners. With no interstitial it navigates at once; otherwise it shows the ad and
 * navigates, with the given arguments, only when the ad is dismissed.
 */
package listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welnezo.valtetro.R;
import com.welnezo.valtetro.ui.MenuFragment;

/**
 * Opens the pre-game screen from the menu, after the interstitial when one is loaded.
 */
public class PlayClickListener implements View.OnClickListener {
    public final MenuFragment fragment;
    final int actionId;

    public PlayClickListener(MenuFragment fragment) {
        this(fragment, R.id.action_menuFragment_to_preGameFragment);
    }

    /**
     * Lets a subclass pass another destination's action id.
     */
    PlayClickListener(MenuFragment fragment, int actionId) {
        this.fragment = fragment;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        // Reads interstitialAd at click time, so an ad loaded after construction is used.
        navigateAfterAd(fragment, fragment.interstitialAd, actionId, null);
    }

    static void navigateAfterAd(Fragment fragment, InterstitialAd ad, int actionId, Bundle args) {
        if (ad == null) {
            NavHostFragment.findNavController(fragment).navigate(actionId, args);
            return;
        }
        ad.show(fragment.requireActivity());
        // The callback is set right after show, and navigation waits for the dismissal event.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                NavHostFragment.findNavController(fragment).navigate(actionId, args);
            }
        });
    }
}
