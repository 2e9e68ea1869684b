// Stand-in for the UnifiedNativeAd the stand-in loads: headline, body and call to action; no icon, no video.
package c.d.b.b.f.a;

import c.d.b.b.a.t;
import c.d.b.b.a.x.j;

public class x4 extends j {
    /** the icon; the test ad has none */
    public w2 c_4;

    private final String headline;
    private final String body;
    private final String callToAction;
    private final t videoController = new t(false);

    public x4(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    @Override
    public String a() {
        return body;
    }

    @Override
    public String b() {
        return callToAction;
    }

    @Override
    public String c() {
        return headline;
    }

    @Override
    public t d() {
        return videoController;
    }
}
