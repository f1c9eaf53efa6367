// Stand-in for the ads SDK's FullScreenContentCallback: i is the ad's dismissal.
package androidx.activity.result;

public abstract class c_2 {
    public void i() {
    }
}
