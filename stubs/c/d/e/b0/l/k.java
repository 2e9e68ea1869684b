// Stand-in for Remote Config's ConfigFetchHandler: the server is the JSON file named by -Dremoteconfig.file.
package c.d.e.b0.l;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class k {
    // DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS: 12 hours
    public static final long j = 43200L;

    public final m h;
    public final ConfigCache f;
    public final Executor c_4;

    public k(m metadata, ConfigCache fetched, Executor executor) {
        this.h = metadata;
        this.f = fetched;
        this.c_4 = executor;
    }

    // fetchIfCacheExpiredAndNotThrottled: the cached container while it is younger than
    // minimumFetchInterval seconds, otherwise a fetch whose result goes into the fetched cache.
    public static Task<f_2> b(k handler, long minimumFetchInterval, Task<f_2> cachedTask) {
        // Only the age check is made here, with no throttling or backoff.
        if (cachedTask.isSuccessful()) {
            f_2 cached = cachedTask.getResult();
            if (cached != null
                    && cached.c_4.getTime() + minimumFetchInterval * 1000L > System.currentTimeMillis()) {
                return TaskImpl.forResult(cached);
            }
        }
        // No network fetch: the server's answer is read from the file named by the
        // remoteconfig.file system property, and without it the fetch fails.
        String path = System.getProperty("remoteconfig.file");
        try {
            if (path == null) {
                throw new IOException("No Remote Config server: system property remoteconfig.file is not set");
            }
            JSONObject server = new JSONObject(
                    new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            JSONObject configs = new JSONObject();
            for (Iterator<String> keys = server.keys(); keys.hasNext(); ) {
                String key = keys.next();
                configs.put(key, String.valueOf(server.get(key)));
            }
            f_2.b_2 builder = f_2.b();
            builder.a = configs;
            builder.fetchTime = new Date();
            return handler.f.h(builder.a());
        } catch (IOException | JSONException e) {
            Log.w("FirebaseRemoteConfig", "Fetch failed: " + e.getMessage());
            return TaskImpl.forException(e);
        }
    }
}
