package listeners;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.c_2;
import androidx.navigation.fragment.NavHostFragment;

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
        if (fragment.interstitialAd == null) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_preGameFragment_to_gameFragment, args);
            return;
        }
        fragment.interstitialAd.show(fragment.requireActivity());
        fragment.interstitialAd.setContentCallback(new c_2() {
            @Override
            public void i() {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_preGameFragment_to_gameFragment, args);
            }
        });
    }
}
