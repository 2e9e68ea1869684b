// Stand-in for Play Core's update component: f provides the AppUpdateManager.
package c.d.b.d.a.a;

public class r {
    public final Provider f;

    public r(g_2 module) {
        this.f = new Provider(module);
    }

    public static class Provider {
        private final g_2 module;
        private StoreUpdateManager manager;

        Provider(g_2 module) {
            this.module = module;
        }

        public synchronized b_2 a() {
            if (manager == null) {
                manager = new StoreUpdateManager(module.a);
            }
            return manager;
        }
    }
}
