// Stand-in for Play Core's OnSuccessListener (name free in the app).
package c.d.b.d.a.h;

public interface OnSuccessListener<T> {
    void a(T result);
}
