// Stand-in for Google Mobile Ads' UnifiedNativeAd and its OnUnifiedNativeAdLoadedListener (a_2).
package c.d.b.b.a.x;

import c.d.b.b.a.t;

public abstract class j {

    /** getBody */
    public abstract String a();

    /** getCallToAction */
    public abstract String b();

    /** getHeadline */
    public abstract String c();

    /** getVideoController */
    public abstract t d();

    public interface a_2 {
        void onUnifiedNativeAdLoaded(j ad);
    }
}
