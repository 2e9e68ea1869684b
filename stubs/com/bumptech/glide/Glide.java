// Stand-in for Glide: with(Context); the loading is handed on to the real Picasso.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
