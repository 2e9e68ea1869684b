// Stand-in for the AppOpenAd the stand-in loads: showing it reports showed, then dismissed.
package c.d.b.b.f.a;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;


/**
 * Showing displays nothing and needs no user action; it logs, then posts showed and dismissed.
 */
public class ph2 extends AppOpenAd {
    public final IAppOpenAd a = (activity, callback) -> show(activity.unwrap(), callback);

    private final String adUnitId;
    private final int orientation;

    public ph2(String adUnitId, int orientation) {
        this.adUnitId = adUnitId;
        this.orientation = orientation;
    }

    private void show(Object activity, hh2 callback) {
        Log.i("Ads", "Showing test app-open ad " + adUnitId + (orientation == 1 ? " (portrait)" : "")
                + " on " + activity);
        final FullScreenContentCallback contentCallback = callback != null ? callback.a : null;
        AdsStandIn.post(() -> {
            if (contentCallback != null) {
                contentCallback.onAdShowedFullScreenContent();
            }
        });
        AdsStandIn.post(() -> {
            if (contentCallback != null) {
                contentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
