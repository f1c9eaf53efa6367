// Stand-in for the ads SDK's start-up and load flags.
package j3;

public final class fs {
    public static final rq a = new rq(false);
    public static final rq b = new rq(false);
    public static final rq d = new rq(false);
}
