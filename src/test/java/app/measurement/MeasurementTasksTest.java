/*
 * Tests that each measurement task calls the right MeasurementService method with the right
 * arguments and timestamp. The service is a dynamic proxy that records every call as its method
 * name followed by its arguments. It throws RemoteException for logEvent and fills
 * saveInstanceState's callback with answer. The runtime's executor only queues, so runQueued
 * decides when tasks run, and the fixed Clock makes wall time 1000 and elapsed time 20 easy to
 * spot.
 */
package app.measurement;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.util.Clock;

import dynamic.WrappedObject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Measurement tasks reach the service through the runtime's executor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MeasurementTasksTest {
    final List<Object[]> calls = new ArrayList<>();
    final List<Runnable> queued = new ArrayList<>();
    final Bundle answer = new Bundle();
    final MeasurementService service = (MeasurementService) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {MeasurementService.class}, (proxy, method, args) -> {
                // This throws before recording, so a logEvent call never appears in calls; the
                // last test uses it to provoke a logged failure.
                if (method.getName().equals("logEvent")) throw new RemoteException("down");
                if (method.getName().equals("saveInstanceState")) ((EventCallback) args[1]).setBundle(answer);
                List<Object> call = new ArrayList<>(Arrays.asList(args));
                // The name goes first, so c[0] is the method and c[1] onward are its arguments, as
                // the assertions index them.
                call.add(0, method.getName());
                calls.add(call.toArray());
                return null;
            });
    final Clock clock = new Clock() {
        public long currentTimeMillis() { return 1000; }
        public long elapsedRealtime() { return 20; }
        public long nanoTime() { return 0; }
        public long currentThreadTimeMillis() { return 0; }
    };
    /**
     * queued::add makes the executor defer every task until runQueued.
     */
    final MeasurementRuntime runtime = new MeasurementRuntime(service, queued::add, clock);

    void runQueued() {
        for (Runnable r : queued) r.run();
        queued.clear();
    }

    static Object unwrap(Object wrapper) {
        // Activities and values reach the service wrapped in WrappedObject; this returns the
        // wrapped value for comparison.
        return ((WrappedObject<?>) wrapper).value;
    }

    @Test
    public void lifecycleEventsReachServiceWithElapsedTime() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new LifecycleCallbacks(runtime));
        // Drives one activity through six lifecycle callbacks, and each callback is expected to
        // queue one service call.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy().get();
        runQueued();
        List<String> names = new ArrayList<>();
        for (Object[] c : calls) {
            names.add((String) c[0]);
            assertSame(activity, unwrap(c[1]));
            // Each lifecycle call ends with the clock's elapsedRealtime, 20.
            assertEquals(20L, c[c.length - 1]);
        }
        assertEquals(Arrays.asList("onActivityCreated", "onActivityStarted", "onActivityResumed",
                "onActivityPaused", "onActivityStopped", "onActivityDestroyed"), names);
        // onActivityCreated received a null saved-state Bundle because the activity was created
        // fresh.
        assertNull(calls.get(0)[2]);
    }

    @Test
    public void eventPropertyAndScreenCarryWallClock() {
        Bundle params = new Bundle();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        runtime.executor.execute(new LogEventTask(runtime, null, "app", "quiz_end", params, true, false));
        runtime.executor.execute(new LogEventTask(runtime, 5L, "app", "late", params, false, true));
        runtime.executor.execute(new SetUserPropertyTask(runtime, "app", "level", "3", true));
        runtime.executor.execute(new SetCurrentScreenTask(runtime, activity, "Game", "GameFragment"));
        assertTrue(calls.isEmpty());
        runQueued();
        assertArrayEquals(new Object[] {"logEventInternal", "app", "quiz_end", params, true, false, 1000L}, calls.get(0));
        // The non-null timestamp 5L replaces the clock's 1000.
        assertEquals(5L, calls.get(1)[6]);
        assertEquals("3", unwrap(calls.get(2)[3]));
        assertArrayEquals(new Object[] {"setUserProperty", "app", "level", calls.get(2)[3], true, 1000L}, calls.get(2));
        assertSame(activity, unwrap(calls.get(3)[1]));
        assertArrayEquals(new Object[] {"setCurrentScreen", calls.get(3)[1], "Game", "GameFragment", 1000L}, calls.get(3));

        BundleFuture future = new BundleFuture();
        // These tasks are run directly, bypassing the executor, and they append to the same calls
        // list.
        new ActivityResumedTask(runtime, params).run();
        new ActivityEventTask(runtime, params).run();
        new GetConditionalUserPropertiesTask(runtime, "app", "p", future).run();
        assertArrayEquals(new Object[] {"setConsent", params, 1000L}, calls.get(4));
        assertArrayEquals(new Object[] {"setDefaultEventParameters", params, 1000L}, calls.get(5));
        assertArrayEquals(new Object[] {"getConditionalUserProperties", "app", "p", future}, calls.get(6));
    }

    @Test
    public void savedStateTakesTheServiceAnswer() {
        answer.putString("screen", "Game");
        Bundle dest = new Bundle();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Runnable::run executes the task inline, so the service's answer is already filled in
        // when the method copies it into dest.
        new LifecycleCallbacks(new MeasurementRuntime(service, Runnable::run, clock)).onActivitySaveInstanceState(activity, dest);
        assertEquals("Game", dest.getString("screen"));
        // The recorded index 3 is the argument after the callback at index 2, the elapsed time 20.
        assertEquals(20L, calls.get(0)[3]);
    }

    @Test
    public void shutdownCancelsAndFailureIsLogged() {
        BundleFuture future = new BundleFuture();
        runtime.executor.execute(new GetAppInstanceIdTask(runtime, "app", future));
        // Shutdown is set after queueing but before running, so the queued task sees it when it
        // runs.
        runtime.shutdown = true;
        runQueued();
        assertTrue(future.ready);
        // The future is already ready without a bundle, so this yields null, and the service was
        // never called.
        assertNull(future.awaitBundle(10_000));
        assertTrue(calls.isEmpty());

        runtime.shutdown = false;
        new EventParamsTask(runtime, "app", "ev", new Bundle()).run();
        // The proxy's RemoteException is caught and logged under tag AM instead of being thrown.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("AM").get(0);
        assertTrue(item.msg.contains("RemoteException: down"));
    }
}
