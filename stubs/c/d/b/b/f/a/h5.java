// Stand-in for the adapter that carries an OnUnifiedNativeAdLoadedListener to the loader.
package c.d.b.b.f.a;

import c.d.b.b.a.x.j;

public class h5 {
    final j.a_2 a;

    public h5(j.a_2 listener) {
        this.a = listener;
    }
}
