// Stand-in for Play Core's update component context module.
package c.d.b.d.a.a;

import android.content.Context;

public class g_2 {
    public final Context a;

    public g_2(Context context) {
        this.a = context;
    }
}
