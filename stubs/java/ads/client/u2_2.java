// Stand-in for the ads SDK's MobileAds manager: start-up flags, locks and settings service.
package ads.client;

import android.content.Context;

import j3.q00;

public final class u2_2 {
    private static u2_2 instance;
    public final Object a = new Object();
    public final Object e = new Object();
    /** c: a start began; d: the SDK is initialized. */
    public boolean c, d;
    public Settings f;
    /** The request configuration. */
    public final Object g = new Object();

    public static synchronized u2_2 b() {
        if (instance == null) instance = new u2_2();
        return instance;
    }

    /** Opens the settings service. */
    public void a(Context context) {
        if (f == null) f = new Settings();
    }

    /** Initializes the SDK. */
    public void d(Context context) {
        synchronized (a) {
            d = true;
        }
    }

    /** The settings service (init listener, adapter creator). */
    public static final class Settings {
        public void T1(t2_2 listener) {
        }

        public void B0(q00 adapterCreator) {
        }
    }
}
