// Stand-in for Google Mobile Ads' AdListener: the stand-in ads call these on the main looper.
package c.d.b.b.a;

public abstract class c_2 {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(n error) {
    }
}
