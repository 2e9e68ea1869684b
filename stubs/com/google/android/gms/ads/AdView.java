// Stand-in for Google Mobile Ads' banner AdView: no network, a load shows a plain test banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import c.d.b.b.f.a.AdsStandIn;

/**
 * Nothing is fetched; a load just fails or shows a grey Test Ad label.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The real AdView demands ad size and unit ID first; neither is checked here.
     */
    public void loadAd(AdRequest request) {
        final boolean fill = AdsStandIn.fills();
        AdsStandIn.post(() -> {
            if (!fill) {
                AdsStandIn.failed(adListener);
                return;
            }
            showTestBanner();
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    private void showTestBanner() {
        TextView label = new TextView(getContext());
        label.setText("Test Ad");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.LTGRAY);
        int heightDp = adSize != null ? adSize.height : 50;
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                getResources().getDisplayMetrics());
        removeAllViews();
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }
}
