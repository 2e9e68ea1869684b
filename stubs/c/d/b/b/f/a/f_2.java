// Stand-in for the request configuration parcel; a carrier of a RequestConfiguration.
package c.d.b.b.f.a;

import c.d.b.b.a.r;

public class f_2 {
    public final r a;

    public f_2(r configuration) {
        this.a = configuration;
    }
}
