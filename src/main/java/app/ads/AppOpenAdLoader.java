/*
 * Loads an app-open ad for an ad unit. load checks its arguments and the main thread, then takes
 * one of two paths. When the fs.d and wq.B8 flags both read true, it hands the work to a
 * LoadAdTask on AdsExecutors.b. Otherwise it runs the same steps inline: build l0_2 through g_2,
 * set an orientation, register an AppOpenLoadListener wrapping the callback, and pass u0 the
 * request mapped by b4_2.a.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.common.internal.Preconditions;

import ads.client.b4_2;
import ads.client.c4_2;
import ads.client.g_2;
import ads.client.i4_2;
import ads.client.l0_2;
import ads.client.l2_2;
import ads.client.n;
import ads.client.p_2;
import ads.client.r_2;

import j3.fs;
import j3.AppOpenLoadListener;
import j3.AdsExecutors;
import j3.q00;
import j3.AdsLogger;
import j3.wq;

import java.util.Objects;

public abstract class AppOpenAdLoader {
    public abstract ResponseInfo getResponseInfo();

    public abstract void show(Activity activity);

    @Deprecated
    public static void load(final Context context, final String adUnitId, final AdRequest request, final int requestedOrientation, final AdCallback callback) {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        // request is not checked; it must be non-null because its field a is read.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        wq.c(context);
        if ((Boolean) fs.d.e()) {
            if (((Boolean) r_2.d.c.a(wq.B8)).booleanValue()) {
                AdsExecutors.b.execute(new LoadAdTask(context, adUnitId, request, requestedOrientation, callback));
                return;
            }
        }
        final l2_2 requestData = request.a;
        final q00 adapterSource = new q00();
        final b4_2 requestMapper = b4_2.a;
        try {
            c4_2 sizeConfig = c4_2.c();
            p_2 registry = p_2.f;
            n clientFactory = registry.b;
            Objects.requireNonNull(clientFactory);
            l0_2 adManager = (l0_2) new g_2(clientFactory, context, sizeConfig, adUnitId, adapterSource).d(context, false);
            // If d(...) yields null, nothing is sent and the callback is never reached.
            if (adManager != null) {
                // Orientation 3 skips D0; any other value, say 1, is wrapped in i4_2 and set
                // first.
                if (requestedOrientation != 3) {
                    adManager.D0(new i4_2(requestedOrientation));
                }
                adManager.q0(new AppOpenLoadListener(callback, adUnitId));
                adManager.u0(requestMapper.a(context, requestData));
            }
        } catch (RemoteException e) {
            // The failure is only logged; the callback is not told.
            AdsLogger.i("#007 Could not call remote method.", e);
        }
    }

    public static abstract class AdCallback extends AdLoadCallback<AppOpenAdLoader> {
    }

}
