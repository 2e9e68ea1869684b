// Stand-in for Play Core's AppUpdateOptions (0 FLEXIBLE, 1 IMMEDIATE).
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    public final int type;

    private AppUpdateOptions(int type) {
        this.type = type;
    }

    public static AppUpdateOptions defaultOptions(int type) {
        return new AppUpdateOptions(type);
    }
}
