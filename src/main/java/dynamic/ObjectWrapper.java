package dynamic;

import android.os.IBinder;
import android.os.IInterface;

import binder.BaseBinderStub;

public interface ObjectWrapper extends IInterface {
    public static abstract class Stub extends BaseBinderStub implements ObjectWrapper {
        /**
         * Returns null for a null binder. A same-process implementation is returned directly; any
         * other binder is wrapped in a proxy.
         */
        public static ObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // This descriptor must match the one the constructor passes up, or the local lookup
            // fails.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) queryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }

        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
