// Stand-in for the ads SDK's start-up task run on its second executor.
package ads.client;

import android.content.Context;

public final class s2_2 implements Runnable {
    private final u2_2 manager;
    private final Context context;

    public s2_2(u2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
