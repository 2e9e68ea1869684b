// Stand-in for Google Mobile Ads' AdListener (public name); hands on to c.d.b.b.a.c_2, which the ads call.
package com.google.android.gms.ads;

import c.d.b.b.a.c_2;
import c.d.b.b.a.n;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The listener the stand-in ads call, forwarding each call to this one. */
    c_2 forward() {
        return new c_2() {
            @Override
            public void onAdLoaded() {
                AdListener.this.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                AdListener.this.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                AdListener.this.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdFailedToLoad(n error) {
                AdListener.this.onAdFailedToLoad(
                        new LoadAdError(error.getCode(), error.getMessage(), error.getDomain()));
            }
        };
    }
}
