// Stand-in for the Realtime Database's IndexedNode: getNode() is the node; iterates its children.
package com.google.firebase.database.snapshot;

import java.util.Iterator;

public class IndexedNode implements Iterable<NamedNode> {
    private final Node node;

    public IndexedNode(Node node) {
        this.node = node;
    }

    public Node getNode() {
        return node;
    }

    @Override
    public Iterator<NamedNode> iterator() {
        return node.children().iterator();
    }
}
