/*
 * Shows the menu screen. onViewCreated binds the five required child views, builds an ad request,
 * starts loading an interstitial ad, and attaches click listeners to the play and scores buttons.
 * adRequest must be assigned before loadInterstitialAd runs, because the load passes it along. The
 * load result comes back later through a callback. interstitialAd stays null until a load succeeds
 * and goes back to null when a load fails. Both listeners are given this fragment, so its public
 * fields are what they can reach.
 */
package com.welnezo.valtetro.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import databinding.TwoLayoutBinding;

import listeners.PlayClickListener;
import listeners.ScoresClickListener;

public final class MenuFragment extends Fragment {

    public static final int defaultValue;
    public ConstraintLayout playButton, scoresButton;
    public AdRequest adRequest;
    public InterstitialAd interstitialAd;
    public TwoLayoutBinding binding;

    static {
        defaultValue = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.welnezo.valtetro.R.layout.fragment_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Bind the layout by hand; every view below is required.
        int id = com.welnezo.valtetro.R.id.menu_image;
        ImageView menuImage = androidx.viewbinding.ViewBindings.findChildViewById(view, com.welnezo.valtetro.R.id.menu_image);
        if (menuImage != null) {
            id = com.welnezo.valtetro.R.id.play_button;
            ConstraintLayout playLayout = androidx.viewbinding.ViewBindings.findChildViewById(view,
                    com.welnezo.valtetro.R.id.play_button);
            if (playLayout != null) {
                id = com.welnezo.valtetro.R.id.play_image;
                ImageView playImage = androidx.viewbinding.ViewBindings.findChildViewById(view,
                        com.welnezo.valtetro.R.id.play_image);
                if (playImage != null) {
                    id = com.welnezo.valtetro.R.id.scores_button;
                    ConstraintLayout scoresLayout = androidx.viewbinding.ViewBindings.findChildViewById(view,
                            com.welnezo.valtetro.R.id.scores_button);
                    if (scoresLayout != null) {
                        id = com.welnezo.valtetro.R.id.scores_image;
                        ImageView scoresImage = androidx.viewbinding.ViewBindings.findChildViewById(view,
                                com.welnezo.valtetro.R.id.scores_image);
                        if (scoresImage != null) {
                            // The binding is built only once all five views were found, with the
                            // root cast to ConstraintLayout.
                            binding = new TwoLayoutBinding((ConstraintLayout) view, menuImage, playLayout, playImage,
                                    scoresLayout, scoresImage);

                            playButton = playLayout;
                            scoresButton = binding.secondLayout;

                            AdRequest.Builder builder = new AdRequest.Builder();
                            // Set here, before loadInterstitialAd, because the load reads this
                            // field.
                            adRequest = new AdRequest(builder);
                            loadInterstitialAd();

                            // Each listener receives the fragment itself rather than a single
                            // view.
                            playButton.setOnClickListener(new PlayClickListener(this));

                            scoresButton.setOnClickListener(new ScoresClickListener(this));
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * requireContext throws if the fragment is not attached, so this may only run while attached.
     * The call returns at once, and the result arrives in the callback below.
     */
    public final void loadInterstitialAd() {
        InterstitialAd.load(requireContext(), getResources().getString(com.welnezo.valtetro.R.string.interstitial_ad), adRequest, new AdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load clears any ad stored by an earlier load.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(Object newInterstitialAd) {
                // The callback delivers the ad as Object, so it is cast before it is stored.
                interstitialAd = (InterstitialAd) newInterstitialAd;
            }
        });
    }
}
