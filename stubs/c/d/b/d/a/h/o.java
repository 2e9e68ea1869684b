// Stand-in for Play Core's Task<T>: hands on to the Play services Task stand-in (com.google.android.gms.tasks.TaskImpl).
package c.d.b.d.a.h;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

import java.util.concurrent.Executor;

public class o<T> {
    private final TaskImpl<T> task = new TaskImpl<>();

    public void setResult(T value) {
        task.setResult(value);
    }

    // addOnSuccessListener
    public o<T> b(Executor executor, OnSuccessListener<? super T> listener) {
        task.addOnCompleteListener(executor, done -> {
            if (done.isSuccessful()) {
                listener.a(done.getResult());
            }
        });
        return this;
    }
}
