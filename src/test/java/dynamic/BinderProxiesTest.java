/*
 * Checks that the Binder-backed proxies marshal calls as their remote side expects. Each test
 * hands a proxy a RecordingBinder and makes one call. It then reads back the transaction code, the
 * argument parcel in write order, and the value the proxy decoded from the scripted reply.
 * remote() stores each new binder in last, so assertions on last must follow the call they check.
 * The object-wrapper test instead checks how asInterface chooses between the local object, a proxy
 * and null.
 */
package dynamic;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import ads.client.AdapterResponseInfo;
import ads.client.ResponseInfoProxy;
import dynamite.util.DynamiteLoaderProxy;
import dynamite.util.DynamiteLoaderV2Proxy;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Object wrapper, dynamite loader proxies and the ads ResponseInfo proxy over real Binders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BinderProxiesTest {
    RecordingBinder last;

    RecordingBinder remote(String token, Consumer<Parcel> answer) {
        return last = new RecordingBinder(token, answer);
    }

    @Test
    public void objectWrapperStaysLocalOrGetsProxy() {
        WrappedObject<String> local = new WrappedObject<>("x");
        // A WrappedObject passed to asInterface comes back as itself, so in-process callers skip
        // the Binder round trip; a plain Binder gets a proxy that keeps it as its binder.
        assertSame(local, ObjectWrapper.Stub.asInterface(local));
        Binder foreign = new Binder();
        ObjectWrapper proxy = ObjectWrapper.Stub.asInterface(foreign);
        assertTrue(proxy instanceof ObjectWrapperProxy);
        assertSame(foreign, proxy.asBinder());
        assertNull(ObjectWrapper.Stub.asInterface(null));
    }

    @Test
    public void dynamiteLoadersSendArgumentsAndReadWrapper() throws Exception {
        WrappedObject<String> context = new WrappedObject<>("ctx");
        WrappedObject<String> module = new WrappedObject<>("module");
        DynamiteLoaderProxy v1 = new DynamiteLoaderProxy(remote("com.google.android.gms.dynamite.IDynamiteLoader",
                reply -> reply.writeStrongBinder(module)));
        // createModuleWithLong is transaction 7. It writes the context binder, the module name,
        // the boolean as int 1 and then the long, in that order.
        assertSame(module, v1.createModuleWithLong(context, "m", true, 9L));
        assertEquals(7, last.code);
        assertSame(context, last.received.readStrongBinder());
        assertEquals("m", last.received.readString());
        assertEquals(1, last.received.readInt());
        assertEquals(9L, last.received.readLong());
        // The flag variant uses transaction 2; its arguments are not checked here.
        v1.createModuleWithFlag(context, "m", 3);
        assertEquals(2, last.code);

        DynamiteLoaderV2Proxy v2 = new DynamiteLoaderV2Proxy(remote("com.google.android.gms.dynamite.IDynamiteLoaderV2",
                reply -> reply.writeStrongBinder(null)));
        // A null binder in the reply gives a null wrapper; loadModuleV2 is transaction 3, with the
        // second wrapper written last.
        assertNull(v2.loadModuleV2(context, "m", 4, module));
        assertEquals(3, last.code);
        assertSame(context, last.received.readStrongBinder());
        assertEquals("m", last.received.readString());
        assertEquals(4, last.received.readInt());
        assertSame(module, last.received.readStrongBinder());
    }

    @Test
    public void responseInfoReadsEachReply() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        String token = "com.google.android.gms.ads.internal.client.IResponseInfo";
        assertEquals("resp", new ResponseInfoProxy(remote(token, r -> r.writeString("resp"))).getResponseId());
        assertEquals(6, last.code);
        // getResponseId sends only the interface token, which enforceInterface already consumed,
        // so nothing is left in the recorded parcel.
        assertEquals(0, last.received.dataAvail());
        assertEquals("req", new ResponseInfoProxy(remote(token, r -> r.writeString("req"))).getRequestId());
        assertEquals(1, last.code);
        Bundle back = new ResponseInfoProxy(remote(token, r -> {
            // A Bundle reply is written as a presence flag of 1 followed by the bundle itself, the
            // form getExtras decodes.
            r.writeInt(1);
            extras.writeToParcel(r, 0);
        })).getExtras();
        assertEquals(5, last.code);
        assertEquals("v", back.getString("k"));
        List<?> adapters = new ResponseInfoProxy(remote(token,
                r -> r.writeTypedList(Arrays.asList(new AdapterResponseInfo("Adapter", 12L))))).getAdapterResponses();
        assertEquals(3, last.code);
        AdapterResponseInfo info = (AdapterResponseInfo) adapters.get(0);
        assertEquals("Adapter", info.adapterClassName);
        assertEquals(12L, info.latencyMillis);
    }
}
