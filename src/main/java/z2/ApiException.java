/*
 * Wraps a Play services Status in a checked exception whose message combines the status code and
 * its message text.
 */
package z2;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

    /**
     * The status is kept public so callers can read the code directly.
     */
    @Deprecated
    public final Status mStatus;

    public ApiException(Status status) {
        super(buildMessage(status));
        this.mStatus = status;
    }

    private static String buildMessage(Status status) {
        int statusCode = status.getStatusCode();
        String statusMessage = status.getStatusMessage();
        if (statusMessage == null) {
            statusMessage = "";
        }
        // Example: code 8 with a null message gives "8: ".
        return new StringBuilder(String.valueOf(statusMessage).length() + 13).append(statusCode).append(": ").append(statusMessage).toString();
    }
}
