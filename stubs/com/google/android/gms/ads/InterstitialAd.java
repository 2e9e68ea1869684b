// Stand-in for Google Mobile Ads' InterstitialAd (legacy API): no network, fills with a plain test ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import c.d.b.b.f.a.AdsStandIn;

public class InterstitialAd {
    private static final String TAG = "Ads";

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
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

    public boolean isLoaded() {
        return loaded;
    }

    /** The test ad shows and closes at once; it must be loaded again before the next show. */
    public void show() {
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
