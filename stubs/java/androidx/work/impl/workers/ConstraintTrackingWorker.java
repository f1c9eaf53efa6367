// Stand-in for WorkManager's ConstraintTrackingWorker: its lock, constraints-unmet flag, future and retry are not public.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture mFuture = new SettableFuture();
    public boolean retry;

    public void setFutureRetry() {
        retry = true;
    }
}
