// Stand-in for Firebase Messaging's RemoteMessage: c() = the data map.
package c.d.e.z;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class q {
    private final Map<String, String> data;

    public q(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    // getData
    public Map<String, String> c() {
        return data;
    }
}
