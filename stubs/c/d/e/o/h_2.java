// Stand-in for FirebaseDatabase (no network): the tree is the JSON file named by -Ddatabase.file.
package c.d.e.o;

import c.d.e.o.y.Node;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class h_2 {
    private static h_2 instance;

    // getInstance
    public static synchronized h_2 a() {
        if (instance == null) {
            instance = new h_2();
        }
        String path = System.getProperty("database.file");
        if (path != null) {
            File images = new File(new File(path).getAbsoluteFile().getParentFile(), "images");
            if (images.isDirectory()) {
                ImageHost.start(images);
            }
        }
        return instance;
    }

    // getReference
    public e_2 b() {
        return new e_2(new String[0]);
    }

    // The whole tree, read from the file now.
    static Node readTree() throws IOException, JSONException {
        String path = System.getProperty("database.file");
        if (path == null) {
            throw new IOException("No database: system property database.file is not set");
        }
        String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        return new Node(new JSONObject(text));
    }
}
