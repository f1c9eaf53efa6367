/*
 * Receives the service's bundle answer over binder: the base onTransact checks the interface
 * token, then dispatch accepts only call 1, reads an optional bundle and hands it to setBundle.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;

import binder.BaseBinderStub;

/** Binder side of EventCallback: call 1 carries the bundle the service answers with. */
public abstract class BaseFuture extends BaseBinderStub implements EventCallback {
    public BaseFuture() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        setBundle(ParcelHelper.readTyped(data, Bundle.CREATOR));
        reply.writeNoException();
        return true;
    }
}
