// Stand-in for Google Mobile Ads' FullScreenContentCallback.
package c.d.b.b.a;

import com.google.android.gms.ads.AdError;

public abstract class l {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
