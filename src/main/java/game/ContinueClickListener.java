/*
 * Click handler for the continue button on the bottom sheet. It asks the fragment to load a
 * rewarded ad; if one is present, it shows it with a DialogDismissCallback that restores play once
 * a reward is earned. Without an ad it dismisses the dialog and restores play at once by resetting
 * the timer and the lives.
 */
package game;

import android.app.Dialog;
import android.view.View;

import com.welnezo.valtetro.ui.game.GameFragment;
import com.welnezo.valtetro.ui.game.GameViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class ContinueClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final GameFragment fragment;

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
        fragment.loadRewardedAd();
        // If rewardedAd is null at this point, the player continues without watching an ad.
        RewardedAd rewardedAd = fragment.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.show(fragment.requireActivity(), new DialogDismissCallback(dialog, fragment));
            return;
        }
        dialog.dismiss();
        GameViewModel gameViewModel = fragment.viewModel;
        if (gameViewModel != null) {
            gameViewModel.resetTimer();
            fragment.resetLives();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public ContinueClickListener(GameFragment gameFragment, Dialog dialog) {
        this.fragment = gameFragment;
        this.dialog = dialog;
    }
}
