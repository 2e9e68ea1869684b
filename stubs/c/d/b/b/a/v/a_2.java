// Stand-in for Google Mobile Ads' AppOpenAd and its AppOpenAdLoadCallback (a_3).
package c.d.b.b.a.v;

import com.google.android.gms.ads.LoadAdError;


public abstract class a_2 {

    public static abstract class a_3 {

        public void onAppOpenAdLoaded(a_2 ad) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError error) {
        }
    }
}
