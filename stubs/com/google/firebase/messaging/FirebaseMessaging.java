// Stand-in for Firebase Messaging (no network): topic subscriptions are recorded in memory.
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final FirebaseApp app;
    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());
    // The topics subscriber task; its result is this instance.
    public final Task<Object> topicsSubscriberTask;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
        this.topicsSubscriberTask = TaskImpl.forResult(this);
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public Task<Void> subscribe(String topic) {
        topics.add(topic);
        Log.i("FirebaseMessaging", "Subscribed to topic " + topic);
        return TaskImpl.forResult(null);
    }

    // Test hook: the topics the current instance is subscribed to.
    public static synchronized Set<String> getSubscribedTopics() {
        if (instance == null) {
            return Collections.emptySet();
        }
        return new LinkedHashSet<>(instance.topics);
    }
}
