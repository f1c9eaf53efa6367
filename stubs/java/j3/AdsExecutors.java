// Stand-in for the ads SDK's executors.
package j3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static Executor a = Executors.newCachedThreadPool();
    public static Executor b = Executors.newSingleThreadExecutor();
}
