// Stand-in for the app's R8 outline helpers: a default ad request and a StringBuilder factory.
package c.b.a.a;

public class a_2 {

    public static c.d.b.b.a.e_2 B() {
        return new c.d.b.b.a.e_2.a_2().a();
    }

    public static StringBuilder s(String s) {
        return new StringBuilder(s);
    }
}
