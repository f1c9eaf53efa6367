// Stand-in for Play services' GoogleApiManager as the sign-in listener uses it: its handler and its client entries by key.
package app.signin;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConnectionManager {
    public final Handler handler;
    public final Map<ApiKey<?>, ClientEntry> clients = new ConcurrentHashMap<>();

    public ConnectionManager(Handler handler) {
        this.handler = handler;
    }
}
