// Stand-in for a full-screen ad's content holder: c is the FullScreenContentCallback the app sets.
package c.d.b.b.f.a;

import c.d.b.b.a.l;

public class FullScreenContent {
    public l c;
}
