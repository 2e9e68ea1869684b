// Stand-in for Google Mobile Ads' RewardedInterstitialAdLoadCallback.
package c.d.b.b.a.h0;

import c.d.b.b.a.n;

public abstract class b_2 {

    public void onRewardedInterstitialAdLoaded(a_2 ad) {
    }

    public void onRewardedInterstitialAdFailedToLoad(n error) {
    }
}
