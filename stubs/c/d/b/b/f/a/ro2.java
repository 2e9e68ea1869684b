// Stand-in for the InitializationStatus used when initialisation is unavailable for the session.
package c.d.b.b.f.a;

import c.d.b.b.a.a0.b_2;

import java.util.Collections;
import java.util.Map;

public class ro2 implements b_2 {
    private final qo2 mobileAds;

    public ro2(qo2 mobileAds) {
        this.mobileAds = mobileAds;
    }

    @Override
    public Map<String, c.d.b.b.a.a0.a_2> a() {
        return Collections.singletonMap("com.google.android.gms.ads.MobileAds",
                new c.d.b.b.a.a0.a_2("SDK initialization functionality unavailable for this session ("
                        + mobileAds.b() + ")", 0));
    }
}
