// Stand-in for the ads SDK's RewardItem, handed to the reward listener.
package j3;

public final class bm2 {
}
