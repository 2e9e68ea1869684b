// Stand-in for Glide's RequestBuilder (renamed): H = model (String or File), K = model set, h = override, u = into; loads through the real Picasso.
package c.c.a;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public class h_2 {

    public Object H;
    public boolean K;

    private final Context context;
    private int width;
    private int height;

    h_2(Context context) {
        this.context = context;
    }

    public h_2 h(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public void u(ImageView view) {
        Picasso picasso = Picasso.with(context);
        RequestCreator request;
        if (K && H instanceof File) {
            request = picasso.load((File) H);
        } else if (K && H != null && H.toString().trim().length() > 0) {
            request = picasso.load(H.toString());
        } else {
            // No model: Picasso clears the view, as Glide shows its fallback.
            request = picasso.load((Uri) null);
        }
        if (width > 0 && height > 0) {
            request = request.resize(width, height).centerInside();
        }
        request.into(view);
    }
}
