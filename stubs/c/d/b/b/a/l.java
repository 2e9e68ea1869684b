// Stand-in for Google Mobile Ads' FullScreenContentCallback.
package c.d.b.b.a;

public abstract class l {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a_2 adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
