// Stand-in for the Realtime Database's DatabaseReference: a path in the tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseReference {
    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    public DatabaseReference child(String childPath) {
        List<String> segments = new ArrayList<>(Arrays.asList(path));
        for (String segment : childPath.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new DatabaseReference(segments.toArray(new String[0]));
    }

    /** The node's snapshot, posted to the main thread. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // Delivers one snapshot read from the file; unlike the real listener it never fires again
        // on later changes.
        new Handler(Looper.getMainLooper()).post(() -> {
            Node node;
            try {
                node = FirebaseDatabase.readTree();
            } catch (Exception e) {
                listener.onCancelled(new DatabaseError("Could not read the database: " + e.getMessage()));
                return;
            }
            for (String segment : path) {
                node = node.child(segment);
            }
            String key = path.length == 0 ? null : path[path.length - 1];
            listener.onDataChange(new DataSnapshot(key, new IndexedNode(node)));
        });
        return listener;
    }
}
