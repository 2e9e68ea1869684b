// Stand-in for Play services Tasks' Continuation (name free in the app).
package c.d.b.b.k;

public interface Continuation<T, R> {
    R a(i<T> task) throws Exception;
}
