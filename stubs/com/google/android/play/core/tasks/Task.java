// Stand-in for Play Core's Task<T>: hands on to the Play services Task stand-in (com.google.android.gms.tasks.TaskImpl).
package com.google.android.play.core.tasks;

import com.google.android.gms.tasks.TaskImpl;

import java.util.concurrent.Executor;

public class Task<T> {
    private final TaskImpl<T> task = new TaskImpl<>();

    public void setResult(T value) {
        task.setResult(value);
    }

    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        task.addOnCompleteListener(executor, done -> {
            if (done.isSuccessful()) {
                listener.onSuccess(done.getResult());
            }
        });
        return this;
    }
}
