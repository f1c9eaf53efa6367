package game;

import android.app.Dialog;

import b2.m_2;

import com.welnezo.valtetro.ui.game.GameFragment;
import com.welnezo.valtetro.ui.game.GameViewModel;

import j3.bm2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Does the same as the no-ad path in ContinueClickListener: closes the sheet, restarts the timer
 * and refills lives.
 */
public final class DialogDismissCallback implements m_2 {
    public final Dialog dialog;
    public final GameFragment fragment;

    @Override
    public final void b(bm2 reward) {
        Dialog dialog = this.dialog;
        GameFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The sheet is closed before the timer resets, so the player returns to a live round.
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
