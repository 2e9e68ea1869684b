// Stand-in for Remote Config's RemoteConfigComponent: one FirebaseRemoteConfig per app.
package c.d.e.b0;

import android.content.Context;

public class j {
    private final Context context;
    private c_2 remoteConfig;

    public j(Context context) {
        this.context = context;
    }

    // getDefault
    public synchronized c_2 c() {
        if (remoteConfig == null) {
            remoteConfig = new c_2(context);
        }
        return remoteConfig;
    }
}
