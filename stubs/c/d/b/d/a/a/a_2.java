// Stand-in for Play Core's AppUpdateInfo.
package c.d.b.d.a.a;

import android.app.PendingIntent;

public abstract class a_2 {
    // isUpdateTypeAllowed, inlined: the intent that starts an update of the given type, or null
    public abstract PendingIntent a(c_2 options);
}
