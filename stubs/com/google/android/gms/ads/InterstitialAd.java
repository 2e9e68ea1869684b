// Stand-in for Google Mobile Ads' InterstitialAd (legacy API, public name); hands on to c.d.b.b.a.m.
package com.google.android.gms.ads;

import android.content.Context;

import c.d.b.b.a.m;

public class InterstitialAd {
    private final m ad;

    public InterstitialAd(Context context) {
        ad = new m(context);
    }

    public void setAdUnitId(String adUnitId) {
        ad.d(adUnitId);
    }

    public void loadAd(AdRequest request) {
        ad.b(request.request);
    }

    public void setAdListener(AdListener listener) {
        ad.c(listener.forward());
    }

    public boolean isLoaded() {
        return ad.a();
    }

    public void show() {
        ad.f();
    }
}
