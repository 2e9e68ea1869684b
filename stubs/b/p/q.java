// Stand-in for AndroidX ProcessLifecycleOwner (renamed): k is the process owner, h its registry; ON_START on 0 -> 1 started activities, ON_STOP back at 0.
package b.p;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class q implements i {

    public static final q k = new q();

    /**
     * addObserver first attaches the owner to the running Application: a host that creates the
     * manifest's providers only on demand (Robolectric) never starts ProcessLifecycleOwnerInitializer.
     */
    public final LifecycleRegistry h = new LifecycleRegistry(this) {
        @Override
        public void a(h_2 observer) {
            Application running = ActivityThread.currentApplication();
            if (running != null) {
                attach(running);
            }
            super.a(observer);
        }
    };

    private Application application;
    private int startedActivities;

    private q() {
    }

    /**
     * Called by ProcessLifecycleOwnerInitializer when the process starts. A new Application (a host
     * that starts the app again in the same JVM) starts the owner afresh.
     */
    void attach(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (app == application) {
            return;
        }
        application = app;
        startedActivities = 0;
        h.reset();
        h.moveTo(e_2.a_2.ON_CREATE);
        app.registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    // After every onActivityStarted, as the real owner does, so other callbacks
                    // (the current activity) are up to date when ON_START arrives.
                    @Override
                    public void onActivityPostStarted(Activity activity) {
                        startedActivities++;
                        if (startedActivities == 1) {
                            h.moveTo(e_2.a_2.ON_START);
                        }
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        if (startedActivities > 0) {
                            startedActivities--;
                            if (startedActivities == 0) {
                                h.moveTo(e_2.a_2.ON_STOP);
                            }
                        }
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                    }
                });
    }
}
