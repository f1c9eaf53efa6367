package scoresui;

import com.welnezo.valtetro.ui.scores.ScoresFragment;

/**
 * HiltScoresFragment casts its generated component to this type to inject ScoresFragment.
 */
public interface ScoresInjector {
    void injectScoresFragment(ScoresFragment scoresFragment);
}
