// Stand-in for Google Mobile Ads' AdRequest and its Builder (a_2); a plain carrier.
package c.d.b.b.a;

import c.d.b.b.f.a.io2;

public class e_2 {
    public final io2 a;

    private e_2(io2 data) {
        this.a = data;
    }

    public static class a_2 {

        public a_2() {
        }

        /** build */
        public e_2 a() {
            return new e_2(new io2());
        }
    }
}
