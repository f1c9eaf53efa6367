// Stand-in for the ads SDK listener that receives an xo1's event (c).
package j3;

public interface jp1 {
    void c(gp1 event, Object detail);
}
