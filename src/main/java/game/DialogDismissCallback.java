/*
 * Reward listener passed to RewardedAd.show by the continue button. When the user earns the
 * reward, it closes the bottom sheet dialog, resets the view model's timer and restores the
 * fragment's lives, the same steps as the no-ad path in ContinueClickListener.
 */
package game;

import android.app.Dialog;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import com.welnezo.valtetro.ui.game.GameFragment;
import com.welnezo.valtetro.ui.game.GameViewModel;

import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissCallback implements OnUserEarnedRewardListener {
    public final Dialog dialog;
    public final GameFragment fragment;

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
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

    public DialogDismissCallback(Dialog dialog, GameFragment gameFragment) {
        this.dialog = dialog;
        this.fragment = gameFragment;
    }
}
