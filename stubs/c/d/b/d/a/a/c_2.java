// Stand-in for Play Core's AppUpdateOptions (0 FLEXIBLE, 1 IMMEDIATE).
package c.d.b.d.a.a;

public class c_2 {
    public final int type;

    private c_2(int type) {
        this.type = type;
    }

    // defaultOptions
    public static c_2 a(int type) {
        return new c_2(type);
    }
}
