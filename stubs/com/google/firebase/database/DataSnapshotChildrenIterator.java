// Stand-in for the Realtime Database's children iterator: each child as a snapshot.
package com.google.firebase.database;

import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.NamedNode;

import java.util.Iterator;

public class DataSnapshotChildrenIterator implements Iterator<DataSnapshot> {
    private final DataSnapshotChildren iterable;

    public DataSnapshotChildrenIterator(DataSnapshotChildren iterable) {
        this.iterable = iterable;
    }

    @Override
    public boolean hasNext() {
        return iterable.children.hasNext();
    }

    @Override
    public DataSnapshot next() {
        NamedNode child = iterable.children.next();
        return new DataSnapshot(child.name, new IndexedNode(child.node));
    }
}
