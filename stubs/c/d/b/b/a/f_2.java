// Stand-in for Google Mobile Ads' AdSize with its adaptive-banner factory.
package c.d.b.b.a;

import android.content.Context;

public class f_2 {
    final int width;
    final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Adaptive banner size for a width in dp: the standard banner height that fits the width. */
    public static f_2 a(Context context, int width) {
        int height = width >= 728 ? 90 : width >= 468 ? 60 : 50;
        return new f_2(width, height);
    }
}
