// Stand-in for Play Core's AppUpdateInfo implementation.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfoImpl extends AppUpdateInfo {
    public final String packageName;
    private final int updateAvailability;
    private final PendingIntent immediateUpdateIntent;

    public AppUpdateInfoImpl(String packageName, int updateAvailability, PendingIntent immediateUpdateIntent) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
        this.immediateUpdateIntent = immediateUpdateIntent;
    }

    @Override
    public int updateAvailability() {
        return updateAvailability;
    }

    @Override
    public PendingIntent updateIntent(AppUpdateOptions options) {
        // Flexible requests always get null; Play Core can also offer a flexible-update intent.
        return options.type == 1 ? immediateUpdateIntent : null;
    }
}
