// Stand-in for Play services' GoogleApi: builds its api's client, connects it (the client binds its start action), then runs each call on it.
package z2;

import android.content.Context;

import app.signin.k_2;
import app.signin.l_2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class c_2<O extends z2.a_2.c_2> {
    public final Context context;
    public final z2.a_2<O> api;
    public final O options;
    private z2.a_2.e_2 client;
    private ConnectionResult connection;
    private final List<Consumer<ConnectionResult>> waiting = new ArrayList<>();

    public c_2(Context context, z2.a_2<O> api, O options, a_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    @SuppressWarnings("unchecked")
    public final <R> Task<R> c(int method, l_2<?, R> call) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        waiting.add(result -> {
            if (!result.isSuccess()) {
                source.setException(new ApiException(new Status(result, null)));
                return;
            }
            try {
                ((k_2) call.a).c(client, source);
            } catch (Exception e) {
                source.trySetException(e);
            }
        });
        if (client == null) {
            client = api.a.a(context, context.getMainLooper(), null, options, null, null);
            client.h(result -> {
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

    /** Settings; b is the default. */
    public static final class a_2 {
        public static final a_2 b = new a_2();
    }
}
