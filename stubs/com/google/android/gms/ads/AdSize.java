// Stand-in for Google Mobile Ads' AdSize (public name); carries a c.d.b.b.a.f_2.
package com.google.android.gms.ads;

import android.content.Context;

import c.d.b.b.a.f_2;

public class AdSize {
    final f_2 size;

    private AdSize(f_2 size) {
        this.size = size;
    }

    public static AdSize getInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(f_2.a(context, width));
    }
}
