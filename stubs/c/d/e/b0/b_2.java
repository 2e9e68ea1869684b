// Stand-in for Remote Config's fetch success continuation: fetch -> Tasks.forResult(null).
package c.d.e.b0;

import c.d.b.b.k.SuccessContinuation;
import c.d.b.b.k.f0;
import c.d.b.b.k.i;
import c.d.e.b0.l.f_2;

public final class b_2 implements SuccessContinuation<f_2, Void> {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    @Override
    public i<Void> a(f_2 fetched) {
        return f0.forResult(null);
    }
}
