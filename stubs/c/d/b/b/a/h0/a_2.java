// Stand-in for Google Mobile Ads' RewardedInterstitialAd: no network, fills with a plain test ad.
package c.d.b.b.a.h0;

import android.app.Activity;
import android.content.Context;

import c.d.b.b.a.e_2;
import c.d.b.b.a.q;
import c.d.b.b.f.a.AdsStandIn;
import c.d.b.b.f.a.ej;

public abstract class a_2 {

    /** load */
    public static void a(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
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
    public abstract void b(Activity activity, q rewardListener);
}
