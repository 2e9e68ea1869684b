// Stand-in for Remote Config's ConfigCacheClient (name free): one container, in memory and in a file.
package c.d.e.b0.l;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigCache {
    private final File file;
    private boolean loaded;
    private f_2 container;

    public ConfigCache(Context context, String fileName) {
        this.file = new File(context.getFilesDir(), fileName);
    }

    // get
    public Task<f_2> b() {
        // Unlike the real cache client, the file is read at once on the calling thread, and an
        // already finished task is returned.
        return TaskImpl.forResult(c());
    }

    // getBlocking: the container, or null when empty
    public synchronized f_2 c() {
        if (!loaded) {
            loaded = true;
            if (file.exists()) {
                try {
                    container = f_2.fromJson(new JSONObject(
                            new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
                } catch (IOException | JSONException e) {
                    Log.w("FirebaseRemoteConfig", "Could not read " + file, e);
                }
            }
        }
        return container;
    }

    // put
    public synchronized Task<f_2> h(f_2 value) {
        loaded = true;
        container = value;
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), value.toJson().toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return TaskImpl.forException(e);
        }
        return TaskImpl.forResult(value);
    }
}
