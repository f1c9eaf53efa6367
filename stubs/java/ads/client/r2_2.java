// Stand-in for the ads SDK's background start-up task.
package ads.client;

import android.content.Context;

public final class r2_2 implements Runnable {
    private final u2_2 manager;
    private final Context context;

    public r2_2(u2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
