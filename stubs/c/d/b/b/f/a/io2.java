// Stand-in for the internal data of an AdRequest; a carrier (the stand-in's requests carry no targeting).
package c.d.b.b.f.a;

public class io2 {
}
