// Stand-in for the adapter that carries an AdListener to the loader.
package c.d.b.b.f.a;

import com.google.android.gms.ads.AdListener;


public class xk2 {
    final AdListener a;

    public xk2(AdListener listener) {
        this.a = listener;
    }
}
