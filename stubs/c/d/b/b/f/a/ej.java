// Stand-in for the RewardedInterstitialAd the stand-in loads: showing it shows, rewards and dismisses.
package c.d.b.b.f.a;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Showing ignores the activity and displays nothing; it only posts showed, a fixed reward of 1,
 * then dismissed, with no user action.
 */
public class ej extends c.d.b.b.a.h0.a_2 {
    public final FullScreenContent c_4 = new FullScreenContent();

    private final String adUnitId;
    private boolean shown;

    public ej(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Show: onAdShowedFullScreenContent, the reward, onAdDismissedFullScreenContent, in that order. */
    @Override
    public void b(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (shown) {
            AdsStandIn.post(() -> {
                FullScreenContentCallback callback = c_4.c;
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1,
                            "The ad has already been shown: " + adUnitId, "com.google.android.gms.ads"));
                }
            });
            return;
        }
        shown = true;
        AdsStandIn.post(() -> {
            FullScreenContentCallback callback = c_4.c;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        AdsStandIn.post(() -> {
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(new RewardItem("Reward", 1));
            }
        });
        AdsStandIn.post(() -> {
            FullScreenContentCallback callback = c_4.c;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
