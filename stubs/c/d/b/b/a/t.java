// Stand-in for Google Mobile Ads' VideoController; the stand-in's ads carry no video.
package c.d.b.b.a;

public class t {
    private final boolean hasVideo;
    private a_2 callbacks;

    public t(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    /** hasVideoContent */
    public boolean a() {
        return hasVideo;
    }

    /** setVideoLifecycleCallbacks */
    public void b(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public static abstract class a_2 {

        public void onVideoEnd() {
        }
    }
}
