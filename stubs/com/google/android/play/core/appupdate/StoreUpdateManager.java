// Stand-in for Play Core's AppUpdateManager (no network): no update unless a test calls setUpdateAvailable(true).
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.play.core.tasks.Task;

public class StoreUpdateManager implements AppUpdateManager {
    private static volatile boolean updateAvailable;
    private static volatile int lastRequestCode = -1;

    private final Context context;

    public StoreUpdateManager(Context context) {
        this.context = context;
    }

    // Test hook: whether the store reports an update.
    public static void setUpdateAvailable(boolean available) {
        updateAvailable = available;
    }

    // Test hook: the request code of the last started update flow, -1 when none.
    public static int getLastRequestCode() {
        return lastRequestCode;
    }

    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        String pkg = context.getPackageName();
        Task<AppUpdateInfo> task = new Task<>();
        // Answers from the static flag without asking the Play Store; the task completes at once.
        if (updateAvailable) {
            Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
            PendingIntent intent = PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE);
            task.setResult(new AppUpdateInfoImpl(pkg, 2, intent));
        } else {
            task.setResult(new AppUpdateInfoImpl(pkg, 1, null));
        }
        return task;
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        PendingIntent intent = info.updateIntent(AppUpdateOptions.defaultOptions(updateType));
        if (intent == null) {
            return false;
        }
        lastRequestCode = requestCode;
        // Opens a store page view rather than Play's in-app update screen.
        activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
