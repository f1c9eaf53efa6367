/*
 * Signals that a requested Feature is not available, reporting it in the exception message.
 */
package z2;

import com.google.android.gms.common.Feature;

public final class UnsupportedApiCallException extends UnsupportedOperationException {
    public final Feature feature;

    public UnsupportedApiCallException(Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        String valueOf = String.valueOf(this.feature);
        // The message is "Missing " followed by the feature's string form, which is "null" when no
        // feature was given.
        return valueOf.length() != 0 ? "Missing ".concat(valueOf) : new String("Missing ");
    }
}
