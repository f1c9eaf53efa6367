// Stand-in for the ads SDK's flag definitions.
package j3;

import android.content.Context;

public final class wq {
    public static final rq A8 = new rq(false);
    public static final rq B8 = new rq(false);
    public static final rq O2 = new rq(false);

    /** Loads flag overrides; the stand-in has none. */
    public static void c(Context context) {
    }
}
