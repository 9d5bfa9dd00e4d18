// Stand-in for Glide's request manager: the loader and context that requests use.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
