// Stand-in for the Realtime Database's DataSnapshot.getChildren() Iterable (its iterator is a_2$a).
package c.d.e.o;

import c.d.e.o.y.m;

import java.util.Iterator;

public class a_2 implements Iterable<b_2> {
    final b_2 snapshot;
    final Iterator<m> children;

    public a_2(b_2 snapshot, Iterator<m> children) {
        this.snapshot = snapshot;
        this.children = children;
    }

    @Override
    public Iterator<b_2> iterator() {
        return new a_2$a(this);
    }
}
