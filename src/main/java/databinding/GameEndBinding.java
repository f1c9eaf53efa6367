/*
 * The constructor takes every view of the layout but keeps only the menu and play-again buttons
 * and the point and placement texts; the root, button row, game-over text, total score text and
 * trophy image are dropped.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of game_end_fragment. */
public final class GameEndBinding {
    public final AppCompatButton menuButton;
    public final AppCompatButton playAgainButton;
    public final TextView gamePointText;
    public final TextView placementText;

    public GameEndBinding(ConstraintLayout rootView, LinearLayout buttons, TextView gameOverText, TextView gamePointText,
            AppCompatButton menuButton, TextView placementText, AppCompatButton playAgainButton,
            TextView totalScoreText, ImageView trophyImage) {
        this.menuButton = menuButton;
        this.playAgainButton = playAgainButton;
        this.gamePointText = gamePointText;
        this.placementText = placementText;
    }
}
