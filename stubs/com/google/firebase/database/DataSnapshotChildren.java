// Stand-in for the Realtime Database's DataSnapshot.getChildren() Iterable (its iterator is DataSnapshotChildrenIterator).
package com.google.firebase.database;

import com.google.firebase.database.snapshot.NamedNode;

import java.util.Iterator;

public class DataSnapshotChildren implements Iterable<DataSnapshot> {
    final DataSnapshot snapshot;
    final Iterator<NamedNode> children;

    public DataSnapshotChildren(DataSnapshot snapshot, Iterator<NamedNode> children) {
        this.snapshot = snapshot;
        this.children = children;
    }

    @Override
    public Iterator<DataSnapshot> iterator() {
        return new DataSnapshotChildrenIterator(this);
    }
}
