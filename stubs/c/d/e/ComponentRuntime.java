// Stand-in for FirebaseApp's component container (name free in the app): gives the app's components.
package c.d.e;

import android.content.Context;

import c.d.e.b0.j;

import java.util.HashMap;
import java.util.Map;

public class ComponentRuntime {
    private final Map<Class<?>, Object> components = new HashMap<>();

    ComponentRuntime(Context context) {
        components.put(j.class, new j(context));
    }

    public <T> T a(Class<T> type) {
        return type.cast(components.get(type));
    }
}
