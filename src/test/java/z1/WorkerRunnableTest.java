package z1;

import static org.junit.Assert.*;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import org.junit.Test;

public class WorkerRunnableTest {
    @Test
    public void retriesWhenConstraintsUnmetElseHandsInnerFutureOn() {
        w4.a_2 inner = new w4.a_2();
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        unmet.q = true;
        new a_2(unmet, inner).run();
        assertTrue(unmet.retry);
        assertNull(unmet.r.future);

        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        new a_2(met, inner).run();
        assertFalse(met.retry);
        assertSame(inner, met.r.future);
    }
}
