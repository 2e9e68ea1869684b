// Stand-in for the adapter that carries a FullScreenContentCallback to an app-open ad.
package c.d.b.b.f.a;

import com.google.android.gms.ads.FullScreenContentCallback;


public class hh2 {
    final FullScreenContentCallback a;

    public hh2(FullScreenContentCallback callback) {
        this.a = callback;
    }
}
