// Stand-in for Glide (renamed): d = Glide.with(Context); the loading is handed on to the real Picasso.
package c.c.a;

import android.content.Context;

public class b_2 {

    public static i d(Context context) {
        return new i(context);
    }
}
