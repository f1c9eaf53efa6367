// Stand-in for the ads SDK's app-open ad manager creator.
package ads.client;

import android.content.Context;

import j3.q00;

public final class g_2 {
    public g_2(n factory, Context context, c4_2 size, String adUnitId, q00 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new l0_2();
    }
}
