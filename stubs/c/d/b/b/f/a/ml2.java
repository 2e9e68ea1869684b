// Stand-in for the app-open orientation parcel (1 = portrait).
package c.d.b.b.f.a;

public class ml2 {
    public final int a;

    public ml2(int orientation) {
        this.a = orientation;
    }
}
