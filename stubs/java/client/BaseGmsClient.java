// Stand-in for Play services' BaseGmsClient as the sign-in listener names it: its connection progress callback type (the real one also asks for onReportServiceBinding).
package client;

public final class BaseGmsClient {
    public interface ConnectionProgressReportCallbacks {
    }
}
