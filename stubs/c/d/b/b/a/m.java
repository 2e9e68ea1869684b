// Stand-in for Google Mobile Ads' InterstitialAd (legacy API): no network, fills with a plain test ad.
package c.d.b.b.a;

import android.content.Context;
import android.util.Log;

import c.d.b.b.f.a.AdsStandIn;

public class m {
    private static final String TAG = "Ads";

    private String adUnitId;
    private c_2 adListener;
    private boolean loaded;

    public m(Context context) {
    }

    /** setAdUnitId */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** setAdListener */
    public void c(c_2 adListener) {
        this.adListener = adListener;
    }

    /** loadAd */
    public void b(e_2 request) {
        final boolean fill = AdsStandIn.fills();
        AdsStandIn.post(() -> {
            if (!fill) {
                Log.i(TAG, "Interstitial failed to load: " + adUnitId);
                AdsStandIn.failed(adListener);
                return;
            }
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    /** isLoaded */
    public boolean a() {
        return loaded;
    }

    /** show: the test ad shows and closes at once; it must be loaded again before the next show. */
    public void f() {
        if (!loaded) {
            Log.w(TAG, "The interstitial has not loaded yet: " + adUnitId);
            return;
        }
        loaded = false;
        Log.i(TAG, "Showing test interstitial " + adUnitId);
        AdsStandIn.post(() -> {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        });
    }
}
