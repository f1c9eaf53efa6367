// Stand-in for Play services' GoogleApi: builds its api's client, connects it (the client binds its start action), then runs each call on it.
package z2;

import android.content.Context;

import app.signin.TaskApiCall;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Queues each call until the lazily built client reports its connection result, then runs all
 * queued calls on it.
 */
public class GoogleApi<O extends z2.a_2.ApiOptions> {
    public final Context context;
    public final z2.a_2<O> api;
    public final O options;
    private z2.a_2.Client client;
    private ConnectionResult connection;
    private final List<Consumer<ConnectionResult>> waiting = new ArrayList<>();

    /**
     * Ignores the settings argument, unlike Play services.
     */
    public GoogleApi(Context context, z2.a_2<O> api, O options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    @SuppressWarnings("unchecked")
    public final <R> Task<R> schedule(int method, TaskApiCall<?, R> call) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        waiting.add(result -> {
            if (!result.isSuccess()) {
                source.setException(new ApiException(new Status(result, null)));
                return;
            }
            try {
                ((RemoteCall) call.remoteCall).accept(client, source);
            } catch (Exception e) {
                source.trySetException(e);
            }
        });
        if (client == null) {
            // Passes null client settings and callbacks, unlike Play services.
            client = api.clientBuilder.buildClient(context, context.getMainLooper(), null, options, null, null);
            client.connect(result -> {
                connection = result;
                run();
            });
        } else if (connection != null) {
            run();
        }
        return source.getTask();
    }

    private void run() {
        List<Consumer<ConnectionResult>> calls = new ArrayList<>(waiting);
        waiting.clear();
        for (Consumer<ConnectionResult> call : calls) {
            call.accept(connection);
        }
    }

    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}
