// Stand-in for the Realtime Database's DataSnapshot: node is the node at key.
package com.google.firebase.database;

import com.google.firebase.database.snapshot.IndexedNode;

public class DataSnapshot {
    public final String key;
    public final IndexedNode node;

    public DataSnapshot(String key, IndexedNode node) {
        this.key = key;
        this.node = node;
    }
}
