package z2;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/**
 * Only the name and the builder are kept. clientKey ties the builder's client type C at compile
 * time and is not stored.
 */
public final class a_2<O extends a_2.c_2> {
    public final a_3<?, O> a;
    public final String b;

    public static class b_2<C> {
    }

    public static final class f_2<C extends e_2> extends b_2<C> {
    }

    public interface e_2 {
        void d(String message);

        Feature[] j();

        void b(BaseGmsClient.SignOutCallbacks callback);

        String k();

        String l();

        int g();

        void e(IAccountAccessor accessor, Set<Scope> scopes);

        Set<Scope> c();

        void h(BaseGmsClient.ConnectionProgressReportCallbacks callback);

        boolean m();

        boolean i();

        boolean a();

        boolean f();
    }

    public abstract static class a_3<T extends e_2, O> extends d_2<T, O> {
        /**
         * This default always throws, so a builder used through a or b must override this method.
         */
        public T a(Context context, Looper looper, ClientSettings settings, O o, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }

        @Deprecated
        public T b(Context context, Looper looper, ClientSettings settings, O o, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failureListener) {
            return a(context, looper, settings, o, callbacks, failureListener);
        }
    }

    public abstract static class d_2<T, O> {
    }

    public interface c_2 {
        c_3 a = new c_3();

        interface a_3 extends c_2 {
            Account a();
        }

        interface b_2 extends c_2 {
            GoogleSignInAccount b();
        }

        final class c_3 implements c_2 {
            public c_3() {
            }

            /**
             * The marker argument is ignored, and this constructor behaves like the no-argument
             * one.
             */
            public c_3(g3.a_2 marker) {
                this();
            }
        }
    }

    public <C extends e_2> a_2(String name, a_3<C, O> clientBuilder, f_2<C> clientKey) {
        this.b = name;
        this.a = clientBuilder;
    }
}
