// Stand-in for the Mobile Ads task that creates the native AdLoaderBuilder.
package c.d.b.b.f.a;

import android.content.Context;

public class yl2 {
    private final String adUnitId;

    public yl2(ql2 clientApi, Context context, String adUnitId, gb adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public om2 b(Context context, boolean remote) {
        return new NativeAdLoaderBuilder(adUnitId);
    }
}
