// Stand-in for FirebaseApp (the default app only; no network).
package c.d.e;

import android.content.Context;

public class g_2 {
    private static g_2 instance;

    public final Context context;
    public final ComponentRuntime d;

    private g_2(Context context) {
        this.context = context;
        this.d = new ComponentRuntime(context);
    }

    // initializeApp: one app per application context
    public static synchronized g_2 e(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new g_2(app);
        }
        return instance;
    }

    // getInstance
    public static synchronized g_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    // checkNotDeleted: this app is never deleted, so it only checks it is still the default app
    public void a() {
        synchronized (g_2.class) {
            if (instance != this) {
                throw new IllegalStateException("FirebaseApp was deleted");
            }
        }
    }
}
