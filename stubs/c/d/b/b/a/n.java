// Stand-in for Google Mobile Ads' LoadAdError (an AdError reported by a failed load).
package c.d.b.b.a;

public class n extends a_2 {

    public n(int code, String message, String domain) {
        super(code, message, domain);
    }
}
