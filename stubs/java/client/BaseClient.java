// Stand-in for Play services' BaseGmsClient as the sign-in listener names it: its connection progress callback type.
package client;

public final class BaseClient {
    public interface ConnectionProgressCallbacks {
    }
}
