// Stand-in for Remote Config's ConfigCacheClient (name free): one container, in memory and in a file.
package c.d.e.b0.l;

import android.content.Context;
import android.util.Log;

import c.d.b.b.k.f0;
import c.d.b.b.k.i;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ConfigCache {
    private final File file;
    private boolean loaded;
    private f_2 container;

    public ConfigCache(Context context, String fileName) {
        this.file = new File(context.getFilesDir(), fileName);
    }

    // get
    public i<f_2> b() {
        return f0.forResult(c());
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
    public synchronized i<f_2> h(f_2 value) {
        loaded = true;
        container = value;
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), value.toJson().toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return f0.forException(e);
        }
        return f0.forResult(value);
    }
}
