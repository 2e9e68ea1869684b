// Stand-in for Google Mobile Ads' RewardedInterstitialAd: no network, fills with a plain test ad.
package c.d.b.b.a.h0;

import android.app.Activity;
import android.content.Context;

import c.d.b.b.f.a.AdsStandIn;
import c.d.b.b.f.a.ej;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Loading makes no network request; a main-looper post delivers a test ad or a no-fill error.
 */
public abstract class a_2 {

    /** load */
    public static void a(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        final boolean fill = AdsStandIn.fills();
        AdsStandIn.post(() -> {
            if (fill) {
                loadCallback.onRewardedInterstitialAdLoaded(new ej(adUnitId));
            } else {
                loadCallback.onRewardedInterstitialAdFailedToLoad(AdsStandIn.noFill());
            }
        });
    }

    /** show */
    public abstract void b(Activity activity, OnUserEarnedRewardListener rewardListener);
}
