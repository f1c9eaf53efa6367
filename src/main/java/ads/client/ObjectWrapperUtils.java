package ads.client;

import android.os.Parcel;

import dynamic.ObjectWrapper;

public final class ObjectWrapperUtils {
    /** Reads the wrapper binder from a reply and recycles the reply. */
    public static ObjectWrapper readObjectWrapper(Parcel reply) {
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
