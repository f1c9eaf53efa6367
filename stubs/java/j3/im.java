// Stand-in for the ads SDK's app-open load listener wrapping the app's callback.
package j3;

import b2.j_2;

import com.google.android.gms.ads.AdLoadCallback;

public final class im {
    public final AdLoadCallback<?> callback;
    public final String adUnitId;
    /** The load error reported, if any. */
    public j_2 error;

    public im(AdLoadCallback<?> callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void a(j_2 error) {
        this.error = error;
    }
}
