// Stand-in for the ad size of app-open ads; a carrier.
package c.d.b.b.f.a;

public class hl2 {

    private hl2() {
    }

    public static hl2 g() {
        return new hl2();
    }
}
