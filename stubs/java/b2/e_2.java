// Stand-in for the ads SDK's AdRequest (callers also name it b2.e) and its Builder.
package b2;

import ads.client.l2_2;

public final class e_2 {
    public final l2_2 a = new l2_2();

    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
