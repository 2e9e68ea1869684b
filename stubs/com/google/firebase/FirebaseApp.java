// Stand-in for FirebaseApp (the default app only; no network).
package com.google.firebase;

import android.content.Context;

import com.google.firebase.components.ComponentRuntime;

public class FirebaseApp {
    private static FirebaseApp instance;

    public final Context context;
    private final ComponentRuntime componentRuntime;

    private FirebaseApp(Context context) {
        this.context = context;
        this.componentRuntime = new ComponentRuntime(context);
    }

    /** One app per application context. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new FirebaseApp(app);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /** This app is never deleted, so it only checks it is still the default app. */
    public void checkNotDeleted() {
        synchronized (FirebaseApp.class) {
            if (instance != this) {
                throw new IllegalStateException("FirebaseApp was deleted");
            }
        }
    }

    public <T> T get(Class<T> type) {
        return componentRuntime.get(type);
    }
}
