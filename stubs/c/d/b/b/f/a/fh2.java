// Stand-in for the adapter that carries an AppOpenAdLoadCallback to the ad manager.
package c.d.b.b.f.a;

import c.d.b.b.a.v.a_2;

public class fh2 {
    final a_2.a_3 a;

    public fh2(a_2.a_3 callback) {
        this.a = callback;
    }
}
