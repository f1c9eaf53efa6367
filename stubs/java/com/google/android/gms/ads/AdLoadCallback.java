// Stand-in for the ads SDK's AdLoadCallback.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(T ad) {
    }
}
