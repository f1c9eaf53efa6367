/*
 * Wraps one target object behind several callback interfaces. Each method casts target to the type
 * it needs, so calling one whose cast does not fit the constructed target throws
 * ClassCastException. type is read only by e_3. TelemetryClient makes the type-0 instance around
 * TelemetryData, and its accept writes that data to the telemetry binder.
 */
package app.telemetry;

import com.google.android.gms.common.api.internal.RemoteCall;

import android.os.IBinder;
import android.os.Parcel;

import binder.BaseBinderProxy;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

import ads.client.r_2;

import j3.ct1;
import j3.gg1;
import j3.id1;
import j3.jp1;
import j3.jr0;
import j3.ks1;
import j3.mm1;
import j3.mw2;
import j3.of1;
import j3.sq0;
import j3.vv2;
import j3.wq;
import j3.wu0;
import j3.wy0;
import j3.xo1;
import j3.zc1;

public final class CallbackAdapter implements RemoteCall, vv2, ct1, of1, sq0, id1, jr0, wu0 {
    public final int type;
    public final Object target;

    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void e_3(Object listener) {
        // Only type 7 acts, passing the xo1 target's j and k to the listener; every other type
        // ignores the call.
        switch (type) {
            case 7:
                xo1 source = (xo1) target;
                ((jp1) listener).c(source.j, source.k);
                break;
            default:
                break;
        }
    }

    @Override
    public gg1 a_6() {
        byte[] bytes = (byte[]) target;
        return new zc1(bytes);
    }

    @Override
    public void g(Object obj) {
        wy0 result = (wy0) obj;
        mm1 session = (mm1) target;
        // Locks on the same session object as a_7, so storing and clearing q cannot interleave; q
        // is set before b() is called on it.
        synchronized (session) {
            session.q = result;
            if (((Boolean) r_2.d.c.a(wq.O2)).booleanValue()) {
                result.r.a = session.n;
            }
            session.q.b();
        }
    }

    @Override
    public void a_7() {
        mm1 session = (mm1) target;
        synchronized (session) {
            session.q = null;
        }
    }

    @Override
    public void accept(Object client, Object taskSource) {
        try {
            TelemetryData data = (TelemetryData) target;
            b3.GmsClient serviceClient = (TelemetryServiceClient) client;
            TaskCompletionSource completion = (TaskCompletionSource) taskSource;
            BaseBinderProxy proxy = (d3.ClientTelemetryServiceProxy) serviceClient.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            // A 0 or 1 marker precedes the data so the receiver can tell a null TelemetryData from
            // a written one.
            if (data == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            }
            try {
                // Sent one-way with no reply parcel, so completion is set without waiting for the
                // service to process it.
                proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                parcel.recycle();
            }
            completion.setResult(null);
        } catch (Throwable t) {
            // Any failure, checked or not, is rethrown unchanged and completion stays unset.
            throw rethrow(t);
        }
    }

    @Override
    public void d(int event, long startTime) {
        ks1 logger = (ks1) target;
        // Passes elapsed time; for example, startTime 1000 and a current time of 1250 give 250.
        logger.d(event, System.currentTimeMillis() - startTime);
    }

    @Override
    public void b(int event, long startTime, String s) {
        ks1 logger = (ks1) target;
        logger.f(event, System.currentTimeMillis() - startTime, null, null, null, s);
    }

    @Override
    public long f(long time) {
        return ((mw2) target).b(time);
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
