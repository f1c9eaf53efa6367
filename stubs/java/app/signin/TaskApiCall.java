// Stand-in for Play services' TaskApiCall and its Builder (the remote call, whether missing features auto-resolve, the features; build()).
package app.signin;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskApiCall<A, R> {
    public final RemoteCall<A, TaskCompletionSource<R>> remoteCall;

    TaskApiCall(RemoteCall<A, TaskCompletionSource<R>> remoteCall) {
        this.remoteCall = remoteCall;
    }

    public static final class Builder<A, R> {
        public RemoteCall<A, TaskCompletionSource<R>> remoteCall;
        public boolean autoResolveMissingFeatures = true;
        public Feature[] features;

        public TaskApiCall<A, R> build() {
            return new TaskApiCall<>(remoteCall);
        }
    }
}
