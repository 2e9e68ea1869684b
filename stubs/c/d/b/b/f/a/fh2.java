// Stand-in for the adapter that carries an AppOpenAdLoadCallback to the ad manager.
package c.d.b.b.f.a;

import com.google.android.gms.ads.appopen.AppOpenAd;


public class fh2 {
    final AppOpenAd.AppOpenAdLoadCallback a;

    public fh2(AppOpenAd.AppOpenAdLoadCallback callback) {
        this.a = callback;
    }
}
