// Stand-in for Play services Tasks' OnCompleteListener.
package c.d.b.b.k;

public interface d_2<T> {
    void onComplete(i<T> task);
}
