/*
 * Checks the exception messages and the Api holder a_2. ApiException's message is the status code,
 * a colon and a space, then the status message, which is empty when none was given.
 * UnsupportedApiCallException prefixes "Missing " to the feature's string form, which gives
 * "Missing null" for a null feature.
 */
package z2;

import static org.junit.Assert.*;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Api value classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiValuesTest {
    @Test
    public void messagesReadAsCodeSays() {
        assertEquals("13: boom", new ApiException(new Status(13, "boom")).getMessage());
        assertEquals("8: ", new ApiException(new Status(8)).getMessage());
        Feature feature = new Feature("telemetry", 2L);
        assertEquals("Missing " + feature, new UnsupportedApiCallException(feature).getMessage());
        assertEquals("Missing null", new UnsupportedApiCallException(null).getMessage());
    }

    @Test
    public void builderWithoutClientThrows() {
        a_2.AbstractClientBuilder<a_2.Client, a_2.ApiOptions.NoOptions> builder = new a_2.AbstractClientBuilder<a_2.Client, a_2.ApiOptions.NoOptions>() {};
        a_2<a_2.ApiOptions.NoOptions> api = new a_2<>("Test.API", builder, new a_2.ClientKey<>());
        assertEquals("Test.API", api.name);
        // A client builder that does not override buildClientForGoogleApiClient throws with this
        // message instead of building a client.
        UnsupportedOperationException e = assertThrows(UnsupportedOperationException.class,
                () -> api.clientBuilder.buildClientForGoogleApiClient(null, null, null, a_2.ApiOptions.NO_OPTIONS, null, null));
        assertEquals("buildClient must be implemented", e.getMessage());
    }
}
