// Stand-in for Play Core's Task<T>: hands on to the Play services Task stand-in (c.d.b.b.k.f0).
package c.d.b.d.a.h;

import c.d.b.b.k.f0;

import java.util.concurrent.Executor;

public class o<T> {
    private final f0<T> task = new f0<>();

    public void setResult(T value) {
        task.setResult(value);
    }

    // addOnSuccessListener
    public o<T> b(Executor executor, OnSuccessListener<? super T> listener) {
        task.b(executor, done -> {
            if (done.k()) {
                listener.a(done.getResult());
            }
        });
        return this;
    }
}
