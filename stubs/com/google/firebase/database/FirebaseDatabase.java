// Stand-in for FirebaseDatabase (no network): the tree is the JSON file named by -Ddatabase.file.
package com.google.firebase.database;

import com.google.firebase.database.snapshot.Node;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /**
     * Needs no FirebaseApp here, unlike the real getInstance, which throws when the default app is
     * not initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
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

    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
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
