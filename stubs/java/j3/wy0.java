// Stand-in for the ads SDK session result: its request info (r, whose a CallbackAdapter fills) and b().
package j3;

public class wy0 {
    public final Info r = new Info();

    public void b() {
    }

    public static final class Info {
        public Object a;
    }
}
