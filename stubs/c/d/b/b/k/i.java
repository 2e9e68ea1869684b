// Stand-in for Play services Tasks' Task<T>: see f0 for the implementation.
package c.d.b.b.k;

import java.util.concurrent.Executor;

public abstract class i<T> {
    public abstract boolean isComplete();

    // isSuccessful
    public abstract boolean k();

    public abstract T getResult();

    public abstract Exception getException();

    // addOnCompleteListener
    public abstract i<T> b(Executor executor, d_2<T> listener);

    // onSuccessTask, on the main thread
    public abstract <R> i<R> l(SuccessContinuation<? super T, R> continuation);

    // continueWithTask
    public abstract <R> i<R> g(Executor executor, Continuation<T, i<R>> continuation);

    // continueWith
    public abstract <R> i<R> d(Executor executor, Continuation<T, R> continuation);
}
