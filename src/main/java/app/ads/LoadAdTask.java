/*
 * Carries one app-open load request so that an executor can run it later. The constructor stores
 * the five arguments, and run() repeats the inline loading steps of AppOpenAdLoader.load with
 * them. Unlike that path, it does no argument or main-thread checks. It also catches
 * IllegalStateException and sends it to AdsCrashReporter instead of letting it escape.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;

import ads.client.b4_2;
import ads.client.c4_2;
import ads.client.g_2;
import ads.client.i4_2;
import ads.client.l0_2;
import ads.client.l2_2;
import ads.client.n;
import ads.client.p_2;

import j3.AppOpenLoadListener;
import j3.AdsCrashReporter;
import j3.q00;
import j3.AdsLogger;

import java.util.Objects;

public final class LoadAdTask implements Runnable {

    /**
     * Captured as given at construction; AppOpenAdLoader.load has already checked context and
     * adUnitId before building the task.
     */
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final int requestedOrientation;
    public final AppOpenAdLoader.AdCallback callback;

    public LoadAdTask(Context context, String adUnitId, AdRequest request, int requestedOrientation, AppOpenAdLoader.AdCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.requestedOrientation = requestedOrientation;
        this.callback = callback;
    }

    @Override
    public final void run() {
            try {
                final l2_2 requestData = request.a;
                final q00 adapterSource = new q00();
                final b4_2 requestMapper = b4_2.a;
                try {
                    c4_2 sizeConfig = c4_2.c();
                    p_2 registry = p_2.f;
                    n clientFactory = registry.b;
                    Objects.requireNonNull(clientFactory);
                    l0_2 adManager = (l0_2) new g_2(clientFactory, context, sizeConfig, adUnitId, adapterSource).d(context, false);
                    if (adManager != null) {
                        if (requestedOrientation != 3) {
                            adManager.D0(new i4_2(requestedOrientation));
                        }
                        adManager.q0(new AppOpenLoadListener(callback, adUnitId));
                        adManager.u0(requestMapper.a(context, requestData));
                    }
                } catch (RemoteException e) {
                    // Logged only; the outer catch sees just IllegalStateException, and any other
                    // runtime exception leaves run().
                    AdsLogger.i("#007 Could not call remote method.", e);
                }
            } catch (IllegalStateException e) {
                // Reported with the tag AppOpenAd.load and swallowed, so the executor never sees
                // it; the callback is not called.
                AdsCrashReporter.a(context).b(e, "AppOpenAd.load");
            }
    }
}
