// Stand-in for Play Core's AppUpdateInfo implementation: c = updateAvailability (1 none, 2 available).
package c.d.b.d.a.a;

import android.app.PendingIntent;

public class p extends a_2 {
    public final String packageName;
    public final int c;
    private final PendingIntent immediateUpdateIntent;

    public p(String packageName, int updateAvailability, PendingIntent immediateUpdateIntent) {
        this.packageName = packageName;
        this.c = updateAvailability;
        this.immediateUpdateIntent = immediateUpdateIntent;
    }

    @Override
    public PendingIntent a(c_2 options) {
        return options.type == 1 ? immediateUpdateIntent : null;
    }
}
