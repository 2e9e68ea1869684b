// Stand-in for the RewardedInterstitialAd the stand-in loads: showing it shows, rewards and dismisses.
package c.d.b.b.f.a;

import android.app.Activity;

import c.d.b.b.a.l;
import c.d.b.b.a.q;

import com.google.android.gms.ads.AdError;

public class ej extends c.d.b.b.a.h0.a_2 {
    public final FullScreenContent c_4 = new FullScreenContent();

    private final String adUnitId;
    private boolean shown;

    public ej(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Show: onAdShowedFullScreenContent, the reward, onAdDismissedFullScreenContent, in that order. */
    @Override
    public void b(Activity activity, q rewardListener) {
        if (shown) {
            AdsStandIn.post(() -> {
                l callback = c_4.c;
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1,
                            "The ad has already been shown: " + adUnitId, "com.google.android.gms.ads"));
                }
            });
            return;
        }
        shown = true;
        AdsStandIn.post(() -> {
            l callback = c_4.c;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        AdsStandIn.post(() -> {
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(new c.d.b.b.a.g0.a_2("Reward", 1));
            }
        });
        AdsStandIn.post(() -> {
            l callback = c_4.c;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
