/*
 * Robolectric tests for AppOpenAdLoader.load covering the null and thread checks and when a load
 * runs inline or is queued as a LoadAdTask on AdsExecutors.b. They also check which orientation
 * values are passed on. These values are static and shared between tests, so reset restores the
 * flags, the original executor and l0_2.last after each one.
 */
package app.ads;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;

import ads.client.l0_2;
import com.google.android.gms.ads.AdRequest;
import j3.fs;
import j3.AdsExecutors;
import j3.wq;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppOpenAdLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdRequest request = new AdRequest(new AdRequest.Builder());
    private final AppOpenAdLoader.AdCallback callback = new AppOpenAdLoader.AdCallback() {};
    /**
     * Captured at construction so that reset can put the executor back after a test swaps it.
     */
    private final Executor executor = AdsExecutors.b;

    @After
    public void reset() {
        fs.d.a = false;
        wq.B8.a = false;
        AdsExecutors.b = executor;
        l0_2.last = null;
    }

    @Test
    public void nullContextOrUnitIdIsRefused() {
        assertThrows(NullPointerException.class, () -> AppOpenAdLoader.load(null, "unit", request, 1, callback));
        assertThrows(NullPointerException.class, () -> AppOpenAdLoader.load(context, null, request, 1, callback));
        // l0_2.last stays null, so both null checks fire before any load work starts.
        assertNull(l0_2.last);
    }

    @Test
    public void loadOffTheMainThreadIsRefused() throws Exception {
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // load runs on a plain thread, and its error is captured by hand because an exception on
        // another thread would not fail the test.
        Thread t = new Thread(() -> {
            try {
                AppOpenAdLoader.load(context, "unit", request, 1, callback);
            } catch (Throwable e) {
                thrown.set(e);
            }
        });
        t.start();
        t.join();
        assertTrue(thrown.get() instanceof IllegalStateException);
        assertNull(l0_2.last);
    }

    @Test
    public void bothFlagsSendTheLoadToTheBackgroundExecutor() {
        List<Runnable> queued = new ArrayList<>();
        // Runnables are collected instead of run, so the test decides when the queued load
        // executes.
        AdsExecutors.b = queued::add;
        fs.d.a = true;
        AppOpenAdLoader.load(context, "unit", request, 1, callback);
        assertNotNull(l0_2.last); // only one flag on: loaded here
        assertTrue(queued.isEmpty());
        // With both values set, the same call must be queued instead of loading inline.
        wq.B8.a = true;
        l0_2.last = null;
        AppOpenAdLoader.load(context, "unit", request, 2, callback);
        assertNull(l0_2.last);
        LoadAdTask task = (LoadAdTask) queued.get(0);
        assertSame(callback, task.callback);
        assertEquals(2, task.requestedOrientation);
        // Running the queued task by hand performs the deferred load with orientation 2.
        task.run();
        assertEquals(2, l0_2.last.orientation.a);
        assertNotNull(l0_2.last.listener.error);
    }

    @Test
    public void orientationThreeIsNotForwardedAndTheListenerHearsTheRequest() {
        AppOpenAdLoader.load(context, "unit", request, 3, callback);
        assertNull(l0_2.last.orientation);
        assertSame(callback, l0_2.last.listener.callback);
        assertEquals(3, l0_2.last.listener.error.code); // no fill reached the listener
        // A LoadAdTask built directly with orientation 3 also drops the orientation, so this is
        // not only the inline path's behaviour.
        new LoadAdTask(context, "unit", request, 3, callback).run();
        assertNull(l0_2.last.orientation);
        AppOpenAdLoader.load(context, "unit", request, 1, callback);
        assertEquals(1, l0_2.last.orientation.a);
    }
}
