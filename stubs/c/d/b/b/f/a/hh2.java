// Stand-in for the adapter that carries a FullScreenContentCallback to an app-open ad.
package c.d.b.b.f.a;

import c.d.b.b.a.l;

public class hh2 {
    final l a;

    public hh2(l callback) {
        this.a = callback;
    }
}
