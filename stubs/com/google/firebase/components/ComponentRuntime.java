// Stand-in for FirebaseApp's component container: gives the app's components.
package com.google.firebase.components;

import android.content.Context;

import c.d.e.b0.j;

import java.util.HashMap;
import java.util.Map;

public class ComponentRuntime {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public ComponentRuntime(Context context) {
        components.put(j.class, new j(context));
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
