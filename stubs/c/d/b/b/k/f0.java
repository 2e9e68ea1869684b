// Stand-in for Play services Tasks' Task implementation (result or failure; listeners run on their executor).
package c.d.b.b.k;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class f0<T> extends i<T> {
    private static final Executor DIRECT = Runnable::run;

    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public static <T> f0<T> forResult(T result) {
        f0<T> task = new f0<>();
        task.setResult(result);
        return task;
    }

    public static <T> f0<T> forException(Exception e) {
        f0<T> task = new f0<>();
        task.setException(e);
        return task;
    }

    public void setResult(T value) {
        complete(value, null);
    }

    public void setException(Exception e) {
        complete(null, e);
    }

    private void complete(T value, Exception e) {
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

    // Runs r (which hands itself to its executor) now if complete, otherwise on completion.
    private void whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                pending.add(r);
                return;
            }
        }
        r.run();
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean k() {
        return complete && exception == null;
    }

    @Override
    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public i<T> b(Executor executor, d_2<T> listener) {
        whenComplete(() -> executor.execute(() -> listener.onComplete(this)));
        return this;
    }

    @Override
    public <R> i<R> l(SuccessContinuation<? super T, R> continuation) {
        f0<R> next = new f0<>();
        whenComplete(() -> k.a.execute(() -> {
            if (!k()) {
                next.setException(getException());
                return;
            }
            try {
                follow(continuation.a(getResult()), next);
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    @Override
    public <R> i<R> g(Executor executor, Continuation<T, i<R>> continuation) {
        f0<R> next = new f0<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                follow(continuation.a(this), next);
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    @Override
    public <R> i<R> d(Executor executor, Continuation<T, R> continuation) {
        f0<R> next = new f0<>();
        whenComplete(() -> executor.execute(() -> {
            R value;
            try {
                value = continuation.a(this);
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            next.setResult(value);
        }));
        return next;
    }

    // Completes next the way the task returned by a continuation completes.
    private static <R> void follow(i<R> source, f0<R> next) {
        if (source == null) {
            next.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        source.b(DIRECT, task -> {
            if (task.k()) {
                next.setResult(task.getResult());
            } else {
                next.setException(task.getException());
            }
        });
    }
}
