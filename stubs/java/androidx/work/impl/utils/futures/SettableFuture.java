// Stand-in for WorkManager's SettableFuture (androidx.work.impl.utils.futures): keeps the future it is set from.
package androidx.work.impl.utils.futures;

public class SettableFuture {
    public SettableFuture future;

    public boolean setFuture(SettableFuture future) {
        this.future = future;
        return true;
    }
}
