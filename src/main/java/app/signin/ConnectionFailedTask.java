/*
 * Defers a sign-in connection failure: run hands the stored result to the listener's
 * handleSignInFailure on the thread that runs this runnable.
 */
package app.signin;

import com.google.android.gms.common.ConnectionResult;

/** Runs a sign-in failure's handling on the manager's handler. */
public final class ConnectionFailedTask implements Runnable {
    public final SignInConnectionListener listener;
    public final ConnectionResult result;

    public ConnectionFailedTask(SignInConnectionListener listener, ConnectionResult result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        listener.handleSignInFailure(result);
    }
}
