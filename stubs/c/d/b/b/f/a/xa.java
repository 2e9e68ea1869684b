// Stand-in for the Mobile Ads mediation adapter initializer singleton.
package c.d.b.b.f.a;

import android.content.Context;

public class xa {
    public static xa b;

    public xa() {
    }

    /** The stand-in has no mediation adapters, so there is nothing to initialise. */
    public void b(Context context, String unused) {
    }
}
