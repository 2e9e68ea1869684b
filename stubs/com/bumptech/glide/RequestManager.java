// Stand-in for Glide's RequestManager: load(String), and asDrawable(), a request with no model yet.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {

    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String model) {
        RequestBuilder request = asDrawable();
        request.model = model;
        request.isModelSet = true;
        return request;
    }

    public RequestBuilder asDrawable() {
        return new RequestBuilder(context);
    }
}
