// Stand-in for the Realtime Database's IndexedNode (name free): c_4 = the node, iterates its children.
package c.d.e.o.y;

import java.util.Iterator;

public class IndexedNode implements Iterable<m> {
    public final Node c_4;

    public IndexedNode(Node node) {
        this.c_4 = node;
    }

    @Override
    public Iterator<m> iterator() {
        return c_4.children().iterator();
    }
}
