/*
 * Binds a remote binder to the IObjectWrapper descriptor so it can stand in as an ObjectWrapper.
 */
package dynamic;

import android.os.IBinder;

import binder.BaseBinderProxy;

/** ObjectWrapper held by another process. */
public final class ObjectWrapperProxy extends BaseBinderProxy implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder remote) {
        super(remote, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
