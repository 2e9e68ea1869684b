// Stand-in for Firebase Messaging's subscribeToTopic continuation (subscribes the topics task's instance).
package c.d.e.z;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class i implements SuccessContinuation<Object, Void> {
    private final String topic;

    public i(String topic) {
        this.topic = topic;
    }

    @Override
    public Task<Void> then(Object messaging) {
        return ((FirebaseMessaging) messaging).subscribe(topic);
    }
}
