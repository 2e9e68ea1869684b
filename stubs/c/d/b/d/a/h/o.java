// Stand-in for Play Core's Task<T> (result or failure; success listeners run on their executor).
package c.d.b.d.a.h;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class o<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    // addOnSuccessListener
    public o<T> b(Executor executor, OnSuccessListener<? super T> listener) {
        Runnable r = () -> {
            if (isSuccessful()) {
                executor.execute(() -> listener.a(getResult()));
            }
        };
        synchronized (this) {
            if (!complete) {
                pending.add(r);
                return this;
            }
        }
        r.run();
        return this;
    }
}
