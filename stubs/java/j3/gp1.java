// Stand-in for the ads SDK event type that xo1 carries to a jp1 listener.
package j3;

public interface gp1 {
}
