// Stand-in for Google Mobile Ads' AdLoader: hands each request on to the loader its builder made.
package c.d.b.b.a;

import android.content.Context;

import c.d.b.b.f.a.IAdLoader;

import com.google.android.gms.ads.AdRequest;

public class d_2 {
    private final Context context;
    private final IAdLoader loader;

    public d_2(Context context, IAdLoader loader) {
        this.context = context;
        this.loader = loader;
    }

    /** loadAd */
    public void a(AdRequest request) {
        loader.load(context, request.a);
    }
}
