// Stand-in for WorkManager's settable/listenable future (androidx.work.impl.utils.futures): its setFuture is not public.
package w4;

public class a_2 {
    public a_2 future;

    public boolean m(a_2 future) {
        this.future = future;
        return true;
    }
}
