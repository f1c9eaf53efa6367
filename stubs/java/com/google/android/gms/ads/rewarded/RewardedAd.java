// Stand-in for the ads SDK's RewardedAd.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b2.e_2;
import b2.j_2;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    /** Set only by a test: loads then hand out an ad; otherwise every load reports no fill. */
    public static boolean testFill;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, e_2 request, AdLoadCallback<RewardedAd> callback) {
        boolean fill = testFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) callback.onAdLoaded(new RewardedAd());
            else callback.onAdFailedToLoad(new j_2(3, "No fill."));
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The ad is watched to the end at once: the listener gets its reward.
        new Handler(Looper.getMainLooper()).post(() -> listener.onUserEarnedReward(new RewardItem()));
    }
}
