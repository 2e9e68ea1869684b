// Stand-in for Google Mobile Ads' LoadAdError (public name); the logic lives in c.d.b.b.a.n.
package com.google.android.gms.ads;

import c.d.b.b.a.n;

public class LoadAdError extends n {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
