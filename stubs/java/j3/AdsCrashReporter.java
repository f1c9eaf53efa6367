// Stand-in for the ads SDK's crash reporter.
package j3;

import android.content.Context;
import android.util.Log;

public final class AdsCrashReporter {
    public static AdsCrashReporter a(Context context) {
        return new AdsCrashReporter();
    }

    public void b(Throwable t, String where) {
        Log.e("Ads", where, t);
    }
}
