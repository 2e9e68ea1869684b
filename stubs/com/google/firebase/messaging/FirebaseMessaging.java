// Stand-in for Firebase Messaging (no network): topic subscriptions are recorded in memory.
package com.google.firebase.messaging;

import android.util.Log;

import c.d.b.b.k.f0;
import c.d.b.b.k.i;
import c.d.e.g_2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final g_2 app;
    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());
    // The topics subscriber task; its result is this instance.
    public final i<Object> c_4;

    private FirebaseMessaging(g_2 app) {
        this.app = app;
        this.c_4 = f0.forResult(this);
    }

    public static synchronized FirebaseMessaging getInstance(g_2 app) {
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public i<Void> subscribe(String topic) {
        topics.add(topic);
        Log.i("FirebaseMessaging", "Subscribed to topic " + topic);
        return f0.forResult(null);
    }

    // Test hook: the topics the current instance is subscribed to.
    public static synchronized Set<String> getSubscribedTopics() {
        if (instance == null) {
            return Collections.emptySet();
        }
        return new LinkedHashSet<>(instance.topics);
    }
}
