/*
 * Checks ConstraintTrackingRunnable against the stub worker. With constraints unmet, it only marks
 * the worker for retry and leaves the worker's future unset. Otherwise it sets the worker's future
 * from the inner future and does not retry.
 */
package z1;

import static org.junit.Assert.*;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import org.junit.Test;

public class WorkerRunnableTest {
    @Test
    public void retriesWhenConstraintsUnmetElseHandsInnerFutureOn() {
        SettableFuture inner = new SettableFuture();
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        unmet.mAreConstraintsUnmet = true;
        new ConstraintTrackingRunnable(unmet, inner).run();
        assertTrue(unmet.retry);
        assertNull(unmet.mFuture.future);

        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        new ConstraintTrackingRunnable(met, inner).run();
        assertFalse(met.retry);
        assertSame(inner, met.mFuture.future);
    }
}
