// Stand-in for Play services' IObjectWrapper: an object handed across the (here absent) binder.
package c.d.b.b.d;

public interface IObjectWrapper {
    Object unwrap();
}
