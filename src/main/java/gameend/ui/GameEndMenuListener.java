/*
 * Click handler for the game-end menu button. It asks the fragment to load an interstitial ad,
 * then either shows the ad and leaves navigation to the menu to GameEndBackCallback when the ad is
 * dismissed, or navigates to the menu at once when the fragment holds no ad.
 */
package gameend.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.welnezo.valtetro.R;
import com.welnezo.valtetro.ui.gameend.GameEndFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ActionOnlyNavDirections;

public final class GameEndMenuListener implements View.OnClickListener {
    public final GameEndFragment fragment;

    public GameEndMenuListener(GameEndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.loadInterstitialAd();
        if (fragment.interstitialAd != null) {
            InterstitialAd ad = fragment.interstitialAd;
            Intrinsics.checkNotNull(ad);
            ad.show(fragment.requireActivity());
            InterstitialAd currentAd = fragment.interstitialAd;
            Intrinsics.checkNotNull(currentAd);
            // The callback is attached after show(), and the menu is reached only on dismissal.
            currentAd.setFullScreenContentCallback(new GameEndBackCallback(fragment));
        } else {
            NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_gameEndFragment_to_menuFragment));
        }
    }
}
