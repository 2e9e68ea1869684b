// Stand-in for AndroidX Lifecycle's LifecycleRegistry: delivers events through each observer's generated adapter.
package androidx.lifecycle;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {

    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, GeneratedAdapter> observers = new LinkedHashMap<>();
    /** The last event: null (initialized), ON_CREATE, ON_START or ON_STOP (back to created). */
    private Event lastEvent;

    LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** addObserver: a new observer is brought up to the current state at once. */
    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        GeneratedAdapter adapter = adapterFor(observer);
        observers.put(observer, adapter);
        if (lastEvent != null) {
            deliver(adapter, Event.ON_CREATE);
        }
        if (lastEvent == Event.ON_START) {
            deliver(adapter, Event.ON_START);
        }
    }

    void reset() {
        observers.clear();
        lastEvent = null;
    }

    void moveTo(Event event) {
        lastEvent = event;
        for (GeneratedAdapter adapter : new ArrayList<>(observers.values())) {
            deliver(adapter, event);
        }
    }

    private void deliver(GeneratedAdapter adapter, Event event) {
        if (adapter == null) {
            return;
        }
        MethodCallsLogger logger = new MethodCallsLogger();
        adapter.callMethods(owner, event, false, logger);
        adapter.callMethods(owner, event, true, logger);
    }

    // The generated adapter is <observer class>_LifecycleAdapter with a constructor taking the observer.
    private static GeneratedAdapter adapterFor(LifecycleObserver observer) {
        Class<?> type = observer.getClass();
        try {
            Class<?> adapterClass = Class.forName(type.getName().replace('$', '_') + "_LifecycleAdapter",
                    true, type.getClassLoader());
            return (GeneratedAdapter) adapterClass.getDeclaredConstructor(type).newInstance(observer);
        } catch (ReflectiveOperationException e) {
            Log.w("Lifecycle", "No generated lifecycle adapter for " + type.getName(), e);
            return null;
        }
    }
}
