/*
 * Binder interface for a wrapped object. Stub.asInterface turns an IBinder into an ObjectWrapper:
 * it returns the in-process implementation when one matches the descriptor, and a proxy otherwise.
 */
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

import binder.BaseBinderStub;

public interface ObjectWrapper extends IInterface {
    public static abstract class Stub extends BaseBinderStub implements ObjectWrapper {
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // This yields a non-null object only when the binder is local and was attached under
            // this same descriptor string.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (local instanceof ObjectWrapper) {
                return (ObjectWrapper) local;
            }
            return new ObjectWrapperProxy(binder);
        }

        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
