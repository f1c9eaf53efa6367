/*
 * Shows the pre-game screen. It binds the inflated view with DataBindingUtil, builds an ad
 * request, starts loading an interstitial ad, and gives the start button a listener that receives
 * this fragment. adRequest is assigned before loadInterstitialAd reads it. interstitialAd stays
 * null until the load callback stores an ad, and it goes back to null on failure.
 */
package com.welnezo.valtetro.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import databinding.StartFragmentBaseBinding;

import listeners.StartGameClickListener;

public final class PreGameFragment extends Fragment {
    public static final int defaultValue;
    public AdRequest adRequest;
    public AppCompatButton startButton;
    public InterstitialAd interstitialAd;
    public StartFragmentBaseBinding binding;

    static {
        defaultValue = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.welnezo.valtetro.R.layout.fragment_pre_game, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(view);

        // The binding must expose startGame, because the click listener is attached to this
        // button.
        startButton = binding.startGame;
        AdRequest.Builder builder = new AdRequest.Builder();
        adRequest = new AdRequest(builder);
        loadInterstitialAd();

        startButton.setOnClickListener(new StartGameClickListener(this));
    }

    public final void loadInterstitialAd() {
        // requireContext throws when the fragment is detached. The result arrives asynchronously
        // through the callback.
        InterstitialAd.load(requireContext(), getResources().getString(com.welnezo.valtetro.R.string.interstitial_ad), adRequest, new AdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failure clears any ad stored by an earlier successful load.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(Object newInterstitialAd) {
                interstitialAd = (InterstitialAd) newInterstitialAd;
            }
        });
    }
}
