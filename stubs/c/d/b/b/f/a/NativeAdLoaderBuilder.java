// Stand-in for the Mobile Ads native AdLoaderBuilder: no network, a load fills with a plain test native ad.
package c.d.b.b.f.a;

import android.content.Context;
import android.util.Log;

/**
 * Makes no network request: each load posts a fixed test native ad, or logs a no-fill failure.
 */
class NativeAdLoaderBuilder implements om2 {
    private final String adUnitId;
    private h5 nativeListener;
    private xk2 adListener;

    NativeAdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void w1(h5 listener) {
        nativeListener = listener;
    }

    @Override
    public void f2(xk2 listener) {
        adListener = listener;
    }

    @Override
    public IAdLoader M3() {
        return this::load;
    }

    private void load(Context context, io2 request) {
        final boolean fill = AdsStandIn.fills();
        AdsStandIn.post(() -> {
            if (!fill) {
                Log.i("Ads", "Native ad failed to load (no fill): " + adUnitId);
                AdsStandIn.failed(adListener != null ? adListener.a : null);
            } else if (nativeListener != null) {
                nativeListener.a.onUnifiedNativeAdLoaded(new x4("Test Ad: " + adUnitId,
                        "A plain test ad from the ads stand-in.", "Open"));
            }
        });
    }
}
