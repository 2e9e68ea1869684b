// Stand-in for the Mobile Ads settings manager singleton (MobileAds): initialisation state, listeners, status.
package c.d.b.b.f.a;

import android.content.Context;

import c.d.b.b.a.a0.b_2;
import c.d.b.b.a.a0.c_2;
import c.d.b.b.a.r;
import c.d.b.b.d.IObjectWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class qo2 {
    private static qo2 instance;

    /** lock */
    public final Object b_4 = new Object();
    /** initialisation under way */
    public boolean d;
    /** initialisation finished */
    public boolean e;
    /** listeners waiting for the end of initialisation */
    public final List<c_2> a = new ArrayList<>();
    public IMobileAdsSettingManager c_4;
    public r g = new r();
    /** set when initialisation is unavailable for the session */
    public b_2 h;

    private Map<String, c.d.b.b.a.a0.a_2> statuses = Collections.emptyMap();

    public static synchronized qo2 e() {
        if (instance == null) {
            instance = new qo2();
        }
        return instance;
    }

    /** getInitializationStatus */
    public b_2 a() {
        synchronized (b_4) {
            if (h != null) {
                return h;
            }
            final Map<String, c.d.b.b.a.a0.a_2> current = new HashMap<>(statuses);
            return () -> current;
        }
    }

    /** getVersionString */
    public String b() {
        return "ads-stand-in-1";
    }

    /** makes the settings manager */
    public void d(Context context) {
        if (c_4 == null) {
            c_4 = new Manager();
        }
    }

    /** Initialization callback: marks initialisation finished and tells the waiting listeners. */
    public class a_2 {

        public a_2(Object unused) {
        }

        public void a(Map<String, c.d.b.b.a.a0.a_2> adapterStatuses) {
            List<c_2> listeners;
            synchronized (b_4) {
                d = false;
                e = true;
                statuses = adapterStatuses;
                listeners = new ArrayList<>(qo2.this.a);
                qo2.this.a.clear();
            }
            b_2 status = qo2.this.a();
            for (c_2 listener : listeners) {
                listener.onInitializationComplete(status);
            }
        }
    }

    /** The stand-in's settings manager: no adapters to start, so initialisation ends on the next main-looper turn. */
    private static class Manager implements IMobileAdsSettingManager {
        private a_2 callback;
        private f_2 configuration;

        @Override
        public void Q3(a_2 callback) {
            this.callback = callback;
        }

        @Override
        public void V0(gb adapterCreator) {
            // No mediation in the stand-in: the adapter creator is not needed.
        }

        @Override
        public void initialize() {
            AdsStandIn.post(() -> {
                if (callback != null) {
                    Map<String, c.d.b.b.a.a0.a_2> statuses = new HashMap<>();
                    statuses.put("com.google.android.gms.ads.MobileAds",
                            new c.d.b.b.a.a0.a_2("Ready (stand-in, no network)", 0));
                    callback.a(statuses);
                }
            });
        }

        @Override
        public void A7(String adUnitId, IObjectWrapper task) {
            Object runnable = task != null ? task.unwrap() : null;
            if (runnable instanceof Runnable) {
                AdsStandIn.post((Runnable) runnable);
            }
        }

        @Override
        public void z1(f_2 configuration) {
            this.configuration = configuration;
        }
    }
}
