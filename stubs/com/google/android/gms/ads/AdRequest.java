// Stand-in for Google Mobile Ads' AdRequest and its Builder; a plain carrier.
package com.google.android.gms.ads;

import c.d.b.b.f.a.io2;

public class AdRequest {
    public final io2 a;

    private AdRequest(io2 data) {
        this.a = data;
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(new io2());
        }
    }
}
