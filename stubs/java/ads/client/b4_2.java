// Stand-in for the ads SDK's request mapper (request data -> request parcel).
package ads.client;

import android.content.Context;

public final class b4_2 {
    public static final b4_2 a = new b4_2();

    public Object a(Context context, l2_2 requestData) {
        return requestData;
    }
}
