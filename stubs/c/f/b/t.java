// Stand-in for Picasso (renamed): e = Picasso.with(Context), handing on to the real com.squareup.picasso.Picasso.
package c.f.b;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class t {

    final Picasso picasso;

    private t(Picasso picasso) {
        this.picasso = picasso;
    }

    public static t e(Context context) {
        return new t(Picasso.with(context));
    }
}
