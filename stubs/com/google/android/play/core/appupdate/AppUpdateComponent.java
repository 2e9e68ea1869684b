// Stand-in for Play Core's update component: its provider gives the AppUpdateManager.
package com.google.android.play.core.appupdate;

public class AppUpdateComponent {
    public final Provider appUpdateManagerProvider;

    public AppUpdateComponent(AppUpdateContextModule module) {
        this.appUpdateManagerProvider = new Provider(module);
    }

    public static class Provider {
        private final AppUpdateContextModule module;
        private StoreUpdateManager manager;

        Provider(AppUpdateContextModule module) {
            this.module = module;
        }

        public synchronized AppUpdateManager get() {
            if (manager == null) {
                manager = new StoreUpdateManager(module.context);
            }
            return manager;
        }
    }
}
