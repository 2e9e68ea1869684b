// Stand-in for the Mobile Ads IAdLoader that AdLoader (c.d.b.b.a.d_2) hands its requests to.
package c.d.b.b.f.a;

import android.content.Context;

public interface IAdLoader {
    void load(Context context, io2 request);
}
