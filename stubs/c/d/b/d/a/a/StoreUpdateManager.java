// Stand-in for Play Core's AppUpdateManager (no network): no update unless a test calls setUpdateAvailable(true).
package c.d.b.d.a.a;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import c.d.b.d.a.h.o;

public class StoreUpdateManager implements b_2 {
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
    public o<a_2> a() {
        String pkg = context.getPackageName();
        o<a_2> task = new o<>();
        if (updateAvailable) {
            Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
            PendingIntent intent = PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE);
            task.setResult(new p(pkg, 2, intent));
        } else {
            task.setResult(new p(pkg, 1, null));
        }
        return task;
    }

    @Override
    public boolean b(a_2 info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        PendingIntent intent = info.a(c_2.a(updateType));
        if (intent == null) {
            return false;
        }
        lastRequestCode = requestCode;
        activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
