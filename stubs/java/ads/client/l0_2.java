// Stand-in for the ads SDK's ad manager: a request reports no fill to the listener attached by then.
package ads.client;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import j3.AppOpenLoadListener;

public final class l0_2 {
    /** The latest manager made, for tests to read. */
    public static l0_2 last;
    public i4_2 orientation;
    public AppOpenLoadListener listener;

    public l0_2() {
        last = this;
    }

    public void D0(i4_2 orientation) throws RemoteException {
        this.orientation = orientation;
    }

    public void q0(AppOpenLoadListener listener) throws RemoteException {
        this.listener = listener;
    }

    public void u0(Object request) throws RemoteException {
        if (listener != null) listener.a(new LoadAdError(3, "No fill."));
    }
}
