// Stand-in for the Mobile Ads main-thread handler holder.
package c.d.b.b.f.a;

import android.os.Handler;
import android.os.Looper;

public class bo {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
