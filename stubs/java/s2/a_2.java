// Stand-in for the ads SDK's RewardedAd.
package s2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b2.e_2;
import b2.j_2;
import b2.m_2;
import com.google.android.gms.ads.AdLoadCallback;
import j3.bm2;

public final class a_2 {
    /** Set only by a test: loads then hand out an ad; otherwise every load reports no fill. */
    public static boolean testFill;

    private a_2() {
    }

    public static void b(Context context, String adUnitId, e_2 request, AdLoadCallback<a_2> callback) {
        boolean fill = testFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) callback.onAdLoaded(new a_2());
            else callback.onAdFailedToLoad(new j_2(3, "No fill."));
        });
    }

    public void c(Activity activity, m_2 listener) {
        // The ad is watched to the end at once: the listener gets its reward.
        new Handler(Looper.getMainLooper()).post(() -> listener.b(new bm2()));
    }
}
