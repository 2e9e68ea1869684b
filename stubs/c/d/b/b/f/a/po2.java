// Stand-in for the task that MobileAds initialisation hands to the settings manager (A7).
package c.d.b.b.f.a;

import android.content.Context;

public class po2 implements Runnable {
    private final qo2 mobileAds;
    private final Context context;

    public po2(qo2 mobileAds, Context context) {
        this.mobileAds = mobileAds;
        this.context = context;
    }

    @Override
    public void run() {
        e0.r4("Mobile Ads stand-in " + mobileAds.b() + " started for " + context.getPackageName());
    }
}
