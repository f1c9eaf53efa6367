/*
 * Describes one client API by a name and a builder that creates its client. Nested types define
 * the Client contract a connection must meet, keys typed by client, the builder hierarchy, and
 * option interfaces that can carry an account or a signed-in Google account. A builder turns
 * context, looper, settings, options and callbacks into a Client.
 */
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
 * O fixes which options type callers must supply when this API's client is built.
 */
public final class a_2<O extends a_2.ApiOptions> {
    public final AbstractClientBuilder<?, O> clientBuilder;
    public final String name;

    /**
     * Has no members, so a key carries meaning only through its identity and its client type
     * parameter.
     */
    public static class AnyClientKey<C> {
    }

    /**
     * Narrows the key to Client types, so the constructor can require that key and builder name
     * the same client type C.
     */
    public static final class ClientKey<C extends Client> extends AnyClientKey<C> {
    }

    /**
     * A client is driven by connect with a progress callback, reports state through isConnected
     * and isConnecting, and ends with disconnect, whose message getLastDisconnectMessage can
     * return later.
     */
    public interface Client {
        void disconnect(String message);

        Feature[] getAvailableFeatures();

        void onUserSignOut(BaseGmsClient.SignOutCallbacks callback);

        String getEndpointPackageName();

        String getLastDisconnectMessage();

        int getMinApkVersion();

        void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes);

        Set<Scope> getScopesForConnectionlessNonSignIn();

        void connect(BaseGmsClient.ConnectionProgressReportCallbacks callback);

        boolean isConnected();

        boolean isConnecting();

        boolean requiresSignIn();

        boolean requiresGooglePlayServices();
    }

    public abstract static class AbstractClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {
        /**
         * This default always throws, so a builder used through buildClient or buildClientForGoogleApiClient must override this method.
         */
        public T buildClient(Context context, Looper looper, ClientSettings settings, O options, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }

        /**
         * The GoogleApiClient callbacks are passed straight through to buildClient, so a builder
         * that does not override buildClient throws here too.
         */
        @Deprecated
        public T buildClientForGoogleApiClient(Context context, Looper looper, ClientSettings settings, O options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failureListener) {
            return buildClient(context, looper, settings, options, callbacks, failureListener);
        }
    }

    /**
     * Holds only the client and options type parameters for subclasses.
     */
    public abstract static class BaseClientBuilder<T, O> {
    }

    /**
     * NO_OPTIONS is one shared instance for APIs that take no options.
     */
    public interface ApiOptions {
        NoOptions NO_OPTIONS = new NoOptions();

        /**
         * Lets an API's options carry the account to act for.
         */
        interface HasAccountOptions extends ApiOptions {
            Account getAccount();
        }

        /**
         * Lets an API's options carry a signed-in Google account instead of a plain Account.
         */
        interface HasGoogleSignInAccountOptions extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        final class NoOptions implements ApiOptions {
            public NoOptions() {
            }

            /**
             * Delegates to the no-argument constructor, so both constructors produce the same
             * empty options.
             */
            public NoOptions(g3.NoOptionsMarker marker) {
                this();
            }
        }
    }

    /**
     * The shared type C ties the builder's client type to the key's, so a mismatched pair fails to
     * compile.
     */
    public <C extends Client> a_2(String name, AbstractClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }
}
