/*
 * Checks that SignInConnectionListener.onConnectionFailed does its work on the manager's handler
 * and acts only when its ApiKey is registered in manager.clients. The Api.Client is a proxy that
 * records each disconnect message.
 */
package app.signin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A sign-in failure is handled on the manager's handler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignInConnectionListenerTest {
    @Test
    public void failureDisconnectsTheClientOfItsKeyOnly() {
        List<String> disconnects = new ArrayList<>();
        Api.Client client = (Api.Client) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Api.Client.class},
                (p, m, args) -> {
                    if (m.getName().equals("disconnect")) disconnects.add((String) args[0]);
                    return null;
                });
        ConnectionManager manager = new ConnectionManager(new Handler(Looper.getMainLooper()));
        // A separate new ApiKey, used below, does not find this entry.
        ApiKey<?> key = new ApiKey<>();
        ClientEntry entry = new ClientEntry(manager, client);
        manager.clients.put(key, entry);
        ConnectionResult result = new ConnectionResult(ConnectionResult.SIGN_IN_FAILED);

        new SignInConnectionListener(manager, client, new ApiKey<>()).onConnectionFailed(result);
        new SignInConnectionListener(manager, client, key).onConnectionFailed(result);
        // Nothing has happened yet, because the work is waiting on the main looper.
        assertTrue(disconnects.isEmpty());
        // Running the looper executes the posted work; only the listener holding the registered
        // key disconnects.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, disconnects.size());
        assertEquals("onSignInFailed for " + client.getClass().getName() + " with " + result, disconnects.get(0));
        // The failed result is also stored on the client's entry.
        assertSame(result, entry.failure);
    }
}
