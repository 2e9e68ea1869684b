// Stand-in for Google Mobile Ads' AdRequest (public name); carries a c.d.b.b.a.e_2.
package com.google.android.gms.ads;

import c.d.b.b.a.e_2;

public class AdRequest {
    final e_2 request;

    private AdRequest(e_2 request) {
        this.request = request;
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(new e_2.a_2().a());
        }
    }
}
