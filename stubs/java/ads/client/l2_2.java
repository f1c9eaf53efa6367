// Stand-in for the ads SDK's internal request data carried by AdRequest.
package ads.client;

public final class l2_2 {
}
