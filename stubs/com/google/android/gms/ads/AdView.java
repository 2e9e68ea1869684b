// Stand-in for Google Mobile Ads' AdView (public name); the banner logic lives in c.d.b.b.a.h_2.
package com.google.android.gms.ads;

import android.content.Context;

import c.d.b.b.a.h_2;

public class AdView extends h_2 {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        setAdSize(adSize.size);
    }

    public void loadAd(AdRequest request) {
        a(request.request);
    }

    public void setAdListener(AdListener listener) {
        setAdListener(listener.forward());
    }
}
