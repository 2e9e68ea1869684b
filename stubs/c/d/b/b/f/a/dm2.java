// Stand-in for the Mobile Ads client singletons: the client-API factory (b) and the flag reader (f).
package c.d.b.b.f.a;

public class dm2 {
    public static final dm2 j = new dm2();

    public final ql2 b = new ql2();
    public final FlagReader f = new FlagReader();
}
