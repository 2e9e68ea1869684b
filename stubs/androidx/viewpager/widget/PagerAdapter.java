// Stand-in for AndroidX PagerAdapter under its real name: the page callbacks live in b.y.a.a_2.
package androidx.viewpager.widget;

import b.y.a.a_2;

public abstract class PagerAdapter extends a_2 {
}
