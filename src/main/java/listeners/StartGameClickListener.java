package listeners;

import android.os.Bundle;
import android.view.View;

import com.welnezo.valtetro.R;
import com.welnezo.valtetro.model.Score;
import com.welnezo.valtetro.ui.PreGameFragment;

/**
 * Starts the game for the typed name with a score of 0, after the interstitial when one is loaded.
 */
public final class StartGameClickListener implements View.OnClickListener {
    public final PreGameFragment fragment;

    public StartGameClickListener(PreGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Bundle args = new Bundle();
        args.putParcelable("score", new Score(fragment.binding.usernameInput.getText().toString(), 0, ""));
        PlayClickListener.navigateAfterAd(fragment, fragment.interstitialAd, R.id.action_preGameFragment_to_gameFragment, args);
    }
}
