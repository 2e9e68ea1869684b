// Stand-in for Play services Tasks' SuccessContinuation (name free in the app).
package c.d.b.b.k;

public interface SuccessContinuation<T, R> {
    i<R> a(T result) throws Exception;
}
