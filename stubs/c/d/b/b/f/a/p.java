// Stand-in for a Mobile Ads flag: a key and its default value.
package c.d.b.b.f.a;

public class p<T> {
    final String key;
    final T defaultValue;

    public p(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
