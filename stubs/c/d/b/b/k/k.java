// Stand-in for Play services Tasks' TaskExecutors: a = MAIN_THREAD, posts to the main looper.
package c.d.b.b.k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class k {
    public static final Executor a = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };
}
