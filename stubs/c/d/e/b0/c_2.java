// Stand-in for FirebaseRemoteConfig: caches d fetched, e activated, f defaults; g fetch, h get, i settings.
package c.d.e.b0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.e.b0.l.ConfigCache;
import c.d.e.b0.l.k;
import c.d.e.b0.l.l;
import c.d.e.b0.l.m;

import java.util.concurrent.Executor;

public class c_2 {
    public final Context a;
    public final Executor c;
    public final ConfigCache d;
    public final ConfigCache e;
    public final ConfigCache f;
    public final k g;
    public final l h;
    public final m i;

    public c_2(Context context) {
        this.a = context;
        // Remote Config's work runs on the main thread, posted to its looper.
        this.c = command -> new Handler(Looper.getMainLooper()).post(command);
        this.d = new ConfigCache(context, "frc_firebase_fetch.json");
        this.e = new ConfigCache(context, "frc_firebase_activate.json");
        this.f = new ConfigCache(context, "frc_firebase_defaults.json");
        this.i = new m(context);
        this.g = new k(i, d, c);
        this.h = new l(e, f);
    }
}
