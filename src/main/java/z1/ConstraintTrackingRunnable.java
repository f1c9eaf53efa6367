/*
 * Runnable that settles a ConstraintTrackingWorker's outcome under its lock. If the constraints
 * are unmet it requests a retry; otherwise the worker's future is chained to innerFuture.
 */
package z1;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public class ConstraintTrackingRunnable implements Runnable {
    public final SettableFuture innerFuture;
    public final ConstraintTrackingWorker worker;

    public ConstraintTrackingRunnable(ConstraintTrackingWorker worker, SettableFuture innerFuture) {
        this.worker = worker;
        this.innerFuture = innerFuture;
    }

    @Override
    public void run() {
        // The lock on worker.mLock makes reading worker.mAreConstraintsUnmet and acting on it a single step.
        synchronized (this.worker.mLock) {
            if (this.worker.mAreConstraintsUnmet) {
                this.worker.setFutureRetry();
            } else {
                // From here on, the worker's future completes with whatever innerFuture completes
                // with.
                this.worker.mFuture.setFuture(this.innerFuture);
            }
        }
    }
}
