// Stand-in for the Mobile Ads flags: initialisation and the "initialization enabled" flag.
package c.d.b.b.f.a;

import android.content.Context;

public class a0 {
    public static final p<Boolean> y2 = new p<>("gads:sdk_initialization:enabled", true);

    /** Flags keep their defaults in the stand-in, so there is nothing to read from the context. */
    public static void a(Context context) {
    }
}
