/*
 * Runs a one-time startup of the u2_2 singleton when the application is created. Under the lock in
 * manager.a it checks and sets a started flag. Under manager.e it registers a t2_2 and a q00 on
 * manager.f, then calls wq.c. Two flag reads then decide where the rest of the work runs: r2_2 on
 * AdsExecutors.a, s2_2 on AdsExecutors.b, or manager.d on the calling thread.
 */
package com.welnezo.valtetro.di;

import app.db.BaseApplication;

import android.content.Context;
import android.os.RemoteException;

import ads.client.r2_2;
import ads.client.r_2;
import ads.client.s2_2;
import ads.client.t2_2;
import ads.client.u2_2;

import j3.fs;
import j3.AdsExecutors;
import j3.q00;
import j3.AdsLogger;
import j3.wq;

import java.util.Objects;

public final class ValteTroApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Start the mobile ads SDK once, on a background thread when the flags allow it.
        Context applicationContext = getApplicationContext();
        u2_2 manager = u2_2.b();
        Object lock = manager.a;
        synchronized (lock) {
            // The check of c and d and the setting of c happen under the same lock, so only one
            // caller gets past this point. Every later call returns here.
            if (manager.c || manager.d) {
                return;
            }
            manager.c = true;
        }
        // c is already true when this check runs, so a null context throws here and every later
        // onCreate still returns early at the flag check.
        if (applicationContext == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        synchronized (manager.e) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                manager.a(applicationContext);
                manager.f.T1(new t2_2(manager));
                manager.f.B0(new q00());
                Objects.requireNonNull(manager.g);
                Objects.requireNonNull(manager.g);
            } catch (RemoteException e) {
                AdsLogger.h("MobileAdsSettingManager initialization failed", e);
            }
            wq.c(applicationContext);
            initialize: {
                // Example: fs.a and A8 both true sends r2_2 to AdsExecutors.a. If fs.a is false
                // but fs.b and A8 are true, s2_2 goes to AdsExecutors.b. Every other combination
                // runs d on this thread.
                if ((Boolean) fs.a.e()) {
                    if ((Boolean) r_2.d.c.a(wq.A8)) {
                        AdsLogger.b("Initializing on bg thread");
                        AdsExecutors.a.execute(new r2_2(manager, applicationContext, 0));
                        // Leaving the labeled block here stops the second branch from scheduling
                        // the same work again.
                        break initialize;
                    }
                }
                // Reached when the first branch did not break out. With A8 set, the work goes to
                // AdsExecutors.b; without it, d(...) runs on the calling thread.
                if ((Boolean) fs.b.e()) {
                    if ((Boolean) r_2.d.c.a(wq.A8)) {
                        AdsExecutors.b.execute(new s2_2(manager, applicationContext));
                    } else {
                        AdsLogger.b("Initializing on calling thread");
                        manager.d(applicationContext);
                    }
                } else {
                    AdsLogger.b("Initializing on calling thread");
                    manager.d(applicationContext);
                }
            }
        }
    }
}
