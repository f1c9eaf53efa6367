package listeners;

import com.welnezo.valtetro.R;
import com.welnezo.valtetro.ui.MenuFragment;

/**
 * Opens the scores screen from the menu, after the interstitial when one is loaded.
 */
public final class ScoresClickListener extends PlayClickListener {
    public ScoresClickListener(MenuFragment fragment) {
        super(fragment, R.id.action_menuFragment_to_scoresFragment);
    }
}
