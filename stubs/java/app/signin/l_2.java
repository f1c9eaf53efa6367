// Stand-in for Play services' TaskApiCall and its Builder (a_2: a remote call, b auto-resolve, c features; a() builds).
package app.signin;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class l_2<A, R> {
    public final k_2<A, TaskCompletionSource<R>> a;

    l_2(k_2<A, TaskCompletionSource<R>> call) {
        this.a = call;
    }

    public static final class a_2<A, R> {
        public k_2<A, TaskCompletionSource<R>> a;
        public boolean b = true;
        public Feature[] c;

        public l_2<A, R> a() {
            return new l_2<>(a);
        }
    }
}
