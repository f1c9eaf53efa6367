// Stand-in for the ads SDK's start-up and load flags.
package j3;

public final class fs {
    public static final AdsFlag a = new AdsFlag(false);
    public static final AdsFlag b = new AdsFlag(false);
    public static final AdsFlag d = new AdsFlag(false);
}
