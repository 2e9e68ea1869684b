// Stand-in for the Realtime Database's DatabaseReference: a path in the tree.
package c.d.e.o;

import android.os.Handler;
import android.os.Looper;

import c.d.e.o.y.IndexedNode;
import c.d.e.o.y.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class e_2 {
    private final String[] path;

    e_2(String[] path) {
        this.path = path;
    }

    // child
    public e_2 b(String childPath) {
        List<String> segments = new ArrayList<>(Arrays.asList(path));
        for (String segment : childPath.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new e_2(segments.toArray(new String[0]));
    }

    // addValueEventListener: the node's snapshot, posted to the main thread
    public s a(s listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Node node;
            try {
                node = h_2.readTree();
            } catch (Exception e) {
                listener.onCancelled(new c_2("Could not read the database: " + e.getMessage()));
                return;
            }
            for (String segment : path) {
                node = node.child(segment);
            }
            String key = path.length == 0 ? null : path[path.length - 1];
            listener.onDataChange(new b_2(key, new IndexedNode(node)));
        });
        return listener;
    }
}
