// Stand-in for the ads SDK's flag definitions.
package j3;

import android.content.Context;

public final class wq {
    public static final AdsFlag A8 = new AdsFlag(false);
    public static final AdsFlag B8 = new AdsFlag(false);
    public static final AdsFlag O2 = new AdsFlag(false);

    /** Loads flag overrides; the stand-in has none. */
    public static void c(Context context) {
    }
}
