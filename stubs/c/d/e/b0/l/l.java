// Stand-in for Remote Config's ConfigGetParameterHandler: a = activated cache, b = defaults cache.
package c.d.e.b0.l;

public class l {
    public final ConfigCache a;
    public final ConfigCache b;

    public l(ConfigCache activated, ConfigCache defaults) {
        this.a = activated;
        this.b = defaults;
    }
}
