// Stand-in for the adapter that carries an AdListener to the loader.
package c.d.b.b.f.a;

import c.d.b.b.a.c_2;

public class xk2 {
    final c_2 a;

    public xk2(c_2 listener) {
        this.a = listener;
    }
}
