// Stand-in for the Mobile Ads logger, plus two merged statics: a builder check and the cached update component.
package c.d.b.b.f.a;

import android.util.Log;

public class e0 {
    private static final String TAG = "Ads";

    public static com.google.android.play.core.appupdate.AppUpdateComponent c_4;

    public static void f4(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void Z3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void T3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void r4(String message) {
        Log.i(TAG, message);
    }

    /** Builder requirement check: value must be set. */
    public static void g0(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
