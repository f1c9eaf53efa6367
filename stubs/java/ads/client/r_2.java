// Stand-in for the ads SDK's client holder; c reads flag values.
package ads.client;

import j3.AdsFlag;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(AdsFlag flag) {
            return flag.a;
        }
    }
}
