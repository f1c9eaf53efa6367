/*
 * Click handler for the end button on the bottom sheet: it dismisses the sheet's dialog, then
 * sends the fragment to the results screen.
 */
package game;

import android.app.Dialog;
import android.view.View;

import com.welnezo.valtetro.ui.game.GameFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetEndListener implements View.OnClickListener {
    public final GameFragment fragment;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        // Both captured references are checked for null, and the call throws before any work is
        // done.
        Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        dialog.dismiss();
        fragment.navigateToResults();
    }

    public BottomSheetEndListener(Dialog dialog, GameFragment gameFragment) {
        this.dialog = dialog;
        this.fragment = gameFragment;
    }
}
