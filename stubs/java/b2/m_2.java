// Stand-in for the ads SDK's OnUserEarnedRewardListener.
package b2;

import j3.bm2;

public interface m_2 {
    void b(bm2 reward);
}
