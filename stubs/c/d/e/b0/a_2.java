// Stand-in for Remote Config's activate continuation: the put fetched container is the active one.
package c.d.e.b0;

import android.util.Log;

import c.d.e.b0.l.f_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class a_2 implements Continuation<f_2, Boolean> {
    private final c_2 remoteConfig;

    public a_2(c_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Boolean then(Task<f_2> putTask) {
        if (!putTask.isSuccessful() || putTask.getResult() == null) {
            Log.w("FirebaseRemoteConfig", "Activation failed", putTask.getException());
            return false;
        }
        f_2 activated = putTask.getResult();
        if (remoteConfig.e.c() != activated) {
            remoteConfig.e.h(activated);
        }
        Log.i("FirebaseRemoteConfig", "Activated " + activated.b.length() + " values fetched at " + activated.c_4);
        // Unlike the real activate, true is returned even when this container was already active.
        return true;
    }
}
