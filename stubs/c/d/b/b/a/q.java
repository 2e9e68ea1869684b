// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener.
package c.d.b.b.a;

public interface q {
    void onUserEarnedReward(c.d.b.b.a.g0.a_2 rewardItem);
}
