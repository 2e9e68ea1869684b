// Stand-in for Remote Config's fetch success continuation: fetch -> Tasks.forResult(null).
package c.d.e.b0;

import c.d.e.b0.l.f_2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public final class b_2 implements SuccessContinuation<f_2, Void> {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    @Override
    public Task<Void> then(f_2 fetched) {
        return TaskImpl.forResult(null);
    }
}
