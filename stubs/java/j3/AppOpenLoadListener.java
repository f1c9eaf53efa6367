// Stand-in for the ads SDK's app-open load listener wrapping the app's callback.
package j3;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public final class AppOpenLoadListener {
    public final AdLoadCallback<?> callback;
    public final String adUnitId;
    /** The load error reported, if any. */
    public LoadAdError error;

    public AppOpenLoadListener(AdLoadCallback<?> callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void a(LoadAdError error) {
        this.error = error;
    }
}
