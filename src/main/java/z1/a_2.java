package z1;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class a_2 implements Runnable {
    public final w4.a_2 j;
    public final ConstraintTrackingWorker k;

    public a_2(ConstraintTrackingWorker worker, w4.a_2 future) {
        this.k = worker;
        this.j = future;
    }

    @Override
    public void run() {
        // The lock on k.p makes reading k.q and acting on it a single step.
        synchronized (this.k.p) {
            if (this.k.q) {
                this.k.b();
            } else {
                this.k.r.m(this.j);
            }
        }
    }
}
