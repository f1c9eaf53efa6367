// Stand-in for the ads SDK's AdLoadCallback.
package com.google.android.gms.ads;

import b2.j_2;

public abstract class AdLoadCallback<T> {
    public void onAdFailedToLoad(j_2 error) {
    }

    public void onAdLoaded(T ad) {
    }
}
