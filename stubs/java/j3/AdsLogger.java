// Stand-in for the ads SDK's logger.
package j3;

import android.util.Log;

/**
 * Logs each message under the tag Ads.
 */
public final class AdsLogger {
    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void i(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
