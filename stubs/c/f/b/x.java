// Stand-in for Picasso's RequestCreator (renamed): a = into(ImageView, Callback), handed on to the real Picasso.
package c.f.b;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

public class x {

    private final t picasso;
    private final Uri uri;
    private final int resourceId;

    public x(t picasso, Uri uri, int resourceId) {
        this.picasso = picasso;
        this.uri = uri;
        this.resourceId = resourceId;
    }

    public void a(ImageView target, final e_2 callback) {
        RequestCreator request = resourceId != 0 ? picasso.picasso.load(resourceId) : picasso.picasso.load(uri);
        request.into(target, callback == null ? null : new Callback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError() {
                callback.onError();
            }
        });
    }
}
