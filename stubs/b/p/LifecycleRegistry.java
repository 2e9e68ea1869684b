// Stand-in for AndroidX Lifecycle's LifecycleRegistry (name free in the app): delivers events through each observer's generated adapter.
package b.p;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends e_2 {

    private final i owner;
    private final Map<h_2, d_2> observers = new LinkedHashMap<>();
    /** The last event: null (initialized), ON_CREATE, ON_START or ON_STOP (back to created). */
    private a_2 lastEvent;

    LifecycleRegistry(i owner) {
        this.owner = owner;
    }

    /** addObserver: a new observer is brought up to the current state at once. */
    @Override
    public void a(h_2 observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        d_2 adapter = adapterFor(observer);
        observers.put(observer, adapter);
        if (lastEvent != null) {
            deliver(adapter, a_2.ON_CREATE);
        }
        if (lastEvent == a_2.ON_START) {
            deliver(adapter, a_2.ON_START);
        }
    }

    void reset() {
        observers.clear();
        lastEvent = null;
    }

    void moveTo(a_2 event) {
        lastEvent = event;
        for (d_2 adapter : new ArrayList<>(observers.values())) {
            deliver(adapter, event);
        }
    }

    private void deliver(d_2 adapter, a_2 event) {
        if (adapter == null) {
            return;
        }
        m logger = new m();
        adapter.callMethods(owner, event, false, logger);
        adapter.callMethods(owner, event, true, logger);
    }

    // The generated adapter is <observer class>_LifecycleAdapter with a constructor taking the observer.
    private static d_2 adapterFor(h_2 observer) {
        Class<?> type = observer.getClass();
        try {
            Class<?> adapterClass = Class.forName(type.getName().replace('$', '_') + "_LifecycleAdapter",
                    true, type.getClassLoader());
            return (d_2) adapterClass.getDeclaredConstructor(type).newInstance(observer);
        } catch (ReflectiveOperationException e) {
            Log.w("Lifecycle", "No generated lifecycle adapter for " + type.getName(), e);
            return null;
        }
    }
}
