// Stand-in for Glide's RequestManager (renamed): k = load(String), i = a request with no model yet.
package c.c.a;

import android.content.Context;

public class i {

    private final Context context;

    i(Context context) {
        this.context = context;
    }

    public h_2 k(String model) {
        h_2 request = i();
        request.H = model;
        request.K = true;
        return request;
    }

    public h_2 i() {
        return new h_2(context);
    }
}
