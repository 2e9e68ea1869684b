// Stand-in for Play services Tasks' Task<T>: see TaskImpl for the implementation.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();

    public abstract Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener);

    // On the main thread.
    public abstract <R> Task<R> onSuccessTask(SuccessContinuation<? super T, R> continuation);

    public abstract <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation);

    public abstract <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation);
}
