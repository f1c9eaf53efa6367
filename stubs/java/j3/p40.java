// Stand-in for the ads SDK's crash reporter.
package j3;

import android.content.Context;
import android.util.Log;

public final class p40 {
    public static p40 a(Context context) {
        return new p40();
    }

    public void b(Throwable t, String where) {
        Log.e("Ads", where, t);
    }
}
