/*
 * The first test binds a RecordingBinder as the telemetry service and logs one TelemetryData. Once
 * the main looper runs, it checks that the data arrived in a single oneway transaction and that
 * TelemetryLoggingOptions controls the "api" extra. The second test shows CallbackAdapter choosing
 * on its int case which wrapped object it calls and how it converts the arguments.
 */
package app.telemetry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import b3.TelemetryLoggingOptions;

import dynamic.RecordingBinder;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;

import j3.gp1;
import j3.ks1;
import j3.xo1;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Telemetry goes once, oneway, to the bound telemetry service; CallbackAdapter's other types. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TelemetryTest {
    @Test
    public void telemetrySentOnceOnewayAndTaskCompletes() {
        RecordingBinder service = new RecordingBinder("com.google.android.gms.common.internal.service.IClientTelemetryService", null);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric answers a bindService for exactly this intent by connecting the recording
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "TelemetryService"), service);

        Task<Void> task = new TelemetryClient(app, new TelemetryLoggingOptions("quiz")).log(new TelemetryData(7, null));
        // The bind and the call both wait on the main looper, so the task is still pending here.
        assertFalse(task.isComplete());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(task.isSuccessful());
        // The service got one transaction with code 1 and the oneway flag; the leading 1 marks the
        // TelemetryData as present.
        assertEquals(List.of(1, 1, IBinder.FLAG_ONEWAY, 1), List.of(service.count, service.code, service.flags, service.received.readInt()));
        assertEquals(7, TelemetryData.CREATOR.createFromParcel(service.received).zaa());
        assertEquals("quiz", new TelemetryServiceClient(app, app.getMainLooper(), null, new TelemetryLoggingOptions("quiz"), null, null).getGetServiceRequestExtraArgs().getString("api"));
        // A null api name leaves the extras empty instead of storing a null value.
        assertTrue(new TelemetryServiceClient(app, app.getMainLooper(), null, new TelemetryLoggingOptions(null), null, null).getGetServiceRequestExtraArgs().isEmpty());
    }

    @Test
    public void adapterForwardsByType() {
        List<Object> seen = new ArrayList<>();
        gp1 event = new gp1() {};
        xo1 source = new xo1(event, "detail");
        // Case 7 forwards the source's two values to the callback, while case 3 given the same
        // callback calls nothing.
        new CallbackAdapter(source, 7).e_3((j3.jp1) (e, d) -> { seen.add(e); seen.add(d); });
        new CallbackAdapter(source, 3).e_3((j3.jp1) (e, d) -> seen.add("wrong"));
        assertEquals(List.of(event, "detail"), seen);

        long[] logged = new long[2];
        ks1 logger = new ks1() {
            public void d(int e, long elapsed) { logged[0] = e; logged[1] = elapsed; }
            public void f(int e, long elapsed, Object a, Object b, Object c, String s) {}
        };
        // Case 1 turns the passed start time into elapsed time, so about 250 reaches the logger.
        new CallbackAdapter(logger, 1).d(4, System.currentTimeMillis() - 250);
        assertEquals(4, logged[0]);
        assertTrue(logged[1] >= 250 && logged[1] < 5_000);
        // Case 2 applies the wrapped function to its argument, so 20 becomes 21.
        assertEquals(21L, new CallbackAdapter((j3.mw2) t -> t + 1, 2).f(20));
    }
}
