// Stand-in for Play Core's AppUpdateInfo.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public abstract class AppUpdateInfo {
    /** 1 none, 2 available. */
    public abstract int updateAvailability();

    /** The intent that starts an update of the given type, or null (isUpdateTypeAllowed, inlined). */
    public abstract PendingIntent updateIntent(AppUpdateOptions options);
}
