// Stand-in for the Mobile Ads app-open ad manager: no network, a load fills with a plain test ad.
package c.d.b.b.f.a;

class AppOpenAdManager implements sm2 {
    private final String adUnitId;
    private int orientation = 1;
    private fh2 loadCallback;

    AppOpenAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void s7(ml2 orientation) {
        this.orientation = orientation.a;
    }

    @Override
    public void x1(fh2 callback) {
        loadCallback = callback;
    }

    @Override
    public void o4(fl2 request) {
        final boolean fill = AdsStandIn.fills();
        AdsStandIn.post(() -> {
            if (loadCallback == null) {
                return;
            }
            if (fill) {
                loadCallback.a.onAppOpenAdLoaded(new ph2(adUnitId, orientation));
            } else {
                loadCallback.a.onAppOpenAdFailedToLoad(AdsStandIn.noFill());
            }
        });
    }
}
