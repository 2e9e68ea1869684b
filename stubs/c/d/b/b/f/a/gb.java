// Stand-in for the Mobile Ads mediation adapter creator; a carrier (no mediation in the stand-in).
package c.d.b.b.f.a;

public class gb {
}
