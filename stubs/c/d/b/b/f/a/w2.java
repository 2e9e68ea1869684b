// Stand-in for a native ad image (NativeAd.Image): its drawable.
package c.d.b.b.f.a;

import android.graphics.drawable.Drawable;

public class w2 {
    public final Drawable b;

    public w2(Drawable drawable) {
        this.b = drawable;
    }
}
