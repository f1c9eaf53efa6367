/*
 * Parcel-level tests: the service proxy writes a transaction code and then each argument in order
 * to a RecordingBinder. EventParcel survives a write and a read. BundleFuture takes a result
 * through its binder or returns null when its wait runs out. Each proxy call replaces remote.code
 * and remote.received, so they are read right after the call.
 */
package app.measurement;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import dynamic.RecordingBinder;
import dynamic.WrappedObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The service proxy's parcels, EventParcel and BundleFuture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MeasurementWireTest {
    static final String TOKEN = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";
    /**
     * The reply writer writes nothing, so no call here gets data back.
     */
    final RecordingBinder remote = new RecordingBinder(TOKEN, reply -> {});
    final AppMeasurementServiceProxy proxy = new AppMeasurementServiceProxy(remote);

    @Test
    public void callsCarryTokenCodeAndArgumentsInOrder() throws Exception {
        Bundle params = new Bundle();
        params.putString("k", "v");
        proxy.logEventInternal("app", "ev", params, true, false, 42L);
        assertEquals(2, remote.code);
        Parcel in = remote.received;
        assertEquals("app", in.readString());
        assertEquals("ev", in.readString());
        // A 1 before the Bundle marks it as present; the null bundle passed to onActivityCreated
        // below is written as 0.
        assertEquals(1, in.readInt());
        assertEquals("v", Bundle.CREATOR.createFromParcel(in).getString("k"));
        // Booleans travel as ints: true is 1 and false is 0.
        assertEquals(1, in.readInt());
        assertEquals(0, in.readInt());
        assertEquals(42L, in.readLong());

        WrappedObject<String> activity = new WrappedObject<>("a");
        proxy.onActivityCreated(activity, null, 7L);
        // Each method has its own transaction code: 27 here, and 2 for logEventInternal.
        assertEquals(27, remote.code);
        in = remote.received;
        // The wrapped activity is written as a binder and, in-process, read back as the same
        // object.
        assertSame(activity, in.readStrongBinder());
        assertEquals(0, in.readInt());
        assertEquals(7L, in.readLong());

        proxy.logHealthData(7, "msg", activity, null, null);
        assertEquals(7, remote.received.readInt());
    }

    @Test
    public void eventParcelRoundTrips() {
        Bundle extras = new Bundle();
        extras.putInt("n", 3);
        Parcel parcel = Parcel.obtain();
        new EventParcel(11L, 12L, true, "app", "name", "value", extras, "id").writeToParcel(parcel, 0);
        // Rewinds to the start, since reading would otherwise begin after the written data.
        parcel.setDataPosition(0);
        EventParcel back = EventParcel.CREATOR.createFromParcel(parcel);
        assertEquals(11L, back.timestamp);
        assertEquals(12L, back.elapsedTimestamp);
        assertTrue(back.enabled);
        assertEquals("app|name|value|id", back.origin + "|" + back.name + "|" + back.value + "|" + back.appId);
        assertEquals(3, back.extras.getInt("n"));
    }

    @Test
    public void bundleFutureTakesAnswerOverBinderAndTimesOut() throws Exception {
        // With no answer sent, awaitBundle returns null once its wait of 10 runs out.
        assertNull(new BundleFuture().awaitBundle(10));

        BundleFuture future = new BundleFuture();
        Thread answer = new Thread(() -> {
            Bundle result = new Bundle();
            result.putString("r", "id-1");
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            // Sends what a caller of the receiver would send: its token, then the result bundle,
            // under transaction code 1.
            data.writeInterfaceToken("com.google.android.gms.measurement.api.internal.IBundleReceiver");
            ParcelHelper.writeParcelable(data, result);
            try {
                future.asBinder().transact(1, data, reply, 0);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        answer.start();
        // Blocks until the other thread's transact delivers the bundle, then returns its "r"
        // string.
        assertEquals("id-1", future.getStringResult(10_000));
        answer.join();

        Bundle wrong = new Bundle();
        wrong.putInt("r", 5);
        // A value of the wrong type under the key raises ClassCastException rather than returning
        // null.
        assertThrows(ClassCastException.class, () -> BundleFuture.castBundleValue(wrong, String.class));
    }
}
