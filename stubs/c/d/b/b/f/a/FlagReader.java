// Stand-in for the Mobile Ads flag reader: every flag keeps its default value.
package c.d.b.b.f.a;

public class FlagReader {

    public <T> T a(p<T> flag) {
        return flag.defaultValue;
    }
}
