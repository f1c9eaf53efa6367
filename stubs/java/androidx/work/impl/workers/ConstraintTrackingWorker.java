// Stand-in for WorkManager's ConstraintTrackingWorker: its lock, constraints-unmet flag, future and retry are not public.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public final Object p = new Object();
    public volatile boolean q;
    public final w4.a_2 r = new w4.a_2();
    public boolean retry;

    public void b() {
        retry = true;
    }
}
