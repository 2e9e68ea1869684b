// Stand-in for AndroidX ProcessLifecycleOwner: get() is the process owner, getLifecycle() its registry; ON_START on 0 -> 1 started activities, ON_STOP back at 0.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class ProcessLifecycleOwner implements LifecycleOwner {

    private static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    /**
     * addObserver first attaches the owner to the running Application: a host that creates the
     * manifest's providers only on demand (Robolectric) never starts ProcessLifecycleOwnerInitializer.
     */
    private final LifecycleRegistry mRegistry = new LifecycleRegistry(this) {
        @Override
        public void addObserver(LifecycleObserver observer) {
            Application running = ActivityThread.currentApplication();
            if (running != null) {
                attach(running);
            }
            super.addObserver(observer);
        }
    };

    private Application application;
    private int startedActivities;

    private ProcessLifecycleOwner() {
    }

    public static ProcessLifecycleOwner get() {
        return sInstance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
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
        mRegistry.reset();
        mRegistry.moveTo(Lifecycle.Event.ON_CREATE);
        app.registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    // After every onActivityStarted, as the real owner does, so other callbacks
                    // (the current activity) are up to date when ON_START arrives.
                    @Override
                    public void onActivityPostStarted(Activity activity) {
                        startedActivities++;
                        if (startedActivities == 1) {
                            mRegistry.moveTo(Lifecycle.Event.ON_START);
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
                                mRegistry.moveTo(Lifecycle.Event.ON_STOP);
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
