// Stand-in for the Realtime Database's NamedNode: a child's key and node.
package c.d.e.o.y;

public class m {
    public final String name;
    public final Node node;

    public m(String name, Node node) {
        this.name = name;
        this.node = node;
    }
}
