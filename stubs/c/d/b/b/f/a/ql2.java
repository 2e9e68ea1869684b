// Stand-in for the Mobile Ads client-API factory; a carrier (the stand-in's loaders need nothing from it).
package c.d.b.b.f.a;

public class ql2 {
}
