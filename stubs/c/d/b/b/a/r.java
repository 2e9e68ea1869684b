// Stand-in for Google Mobile Ads' RequestConfiguration: child-directed and under-age tags, -1 = unspecified.
package c.d.b.b.a;

public class r {
    public int a = -1;
    public int b = -1;
}
