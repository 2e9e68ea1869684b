// Stand-in for Google Mobile Ads' RewardedInterstitialAdLoadCallback.
package c.d.b.b.a.h0;

import com.google.android.gms.ads.LoadAdError;


public abstract class b_2 {

    public void onRewardedInterstitialAdLoaded(a_2 ad) {
    }

    public void onRewardedInterstitialAdFailedToLoad(LoadAdError error) {
    }
}
