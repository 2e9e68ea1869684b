// Stand-in for Glide's RequestBuilder: model (String or File), override and into; loads through the real Picasso.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public class RequestBuilder {

    public Object model;
    public boolean isModelSet;

    private final Context context;
    private int width;
    private int height;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public void into(ImageView view) {
        Picasso picasso = Picasso.with(context);
        RequestCreator request;
        if (isModelSet && model instanceof File) {
            request = picasso.load((File) model);
        } else if (isModelSet && model != null && model.toString().trim().length() > 0) {
            request = picasso.load(model.toString());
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
