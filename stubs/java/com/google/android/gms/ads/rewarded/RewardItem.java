// Stand-in for the ads SDK's RewardItem, handed to the reward listener.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
