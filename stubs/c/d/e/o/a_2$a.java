// Stand-in for the Realtime Database's children iterator: each child as a snapshot.
package c.d.e.o;

import c.d.e.o.y.IndexedNode;
import c.d.e.o.y.m;

import java.util.Iterator;

public class a_2$a implements Iterator<b_2> {
    private final a_2 iterable;

    public a_2$a(a_2 iterable) {
        this.iterable = iterable;
    }

    @Override
    public boolean hasNext() {
        return iterable.children.hasNext();
    }

    @Override
    public b_2 next() {
        m child = iterable.children.next();
        return new b_2(child.name, new IndexedNode(child.node));
    }
}
