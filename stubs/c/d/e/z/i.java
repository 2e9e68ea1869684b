// Stand-in for Firebase Messaging's subscribeToTopic continuation (subscribes the topics task's instance).
package c.d.e.z;

import c.d.b.b.k.SuccessContinuation;

import com.google.firebase.messaging.FirebaseMessaging;

public class i implements SuccessContinuation<Object, Void> {
    private final String topic;

    public i(String topic) {
        this.topic = topic;
    }

    @Override
    public c.d.b.b.k.i<Void> a(Object messaging) {
        return ((FirebaseMessaging) messaging).subscribe(topic);
    }
}
