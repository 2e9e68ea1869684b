// Stand-in for the Mobile Ads task that creates the app-open ad manager.
package c.d.b.b.f.a;

import android.content.Context;

public class xl2 {
    private final String adUnitId;

    public xl2(ql2 clientApi, Context context, hl2 adSize, String adUnitId, gb adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public sm2 b(Context context, boolean remote) {
        return new AppOpenAdManager(adUnitId);
    }
}
