// Stand-in for the Realtime Database's DataSnapshot: a = the node at key.
package c.d.e.o;

import c.d.e.o.y.IndexedNode;

public class b_2 {
    public final String key;
    public final IndexedNode a;

    public b_2(String key, IndexedNode node) {
        this.key = key;
        this.a = node;
    }
}
