// Stand-in for Glide's request manager: the loader and context that requests use.
package com.bumptech.glide;

import android.content.Context;

public class n_2 {
    public final b_2 b;
    public final Context c;

    public n_2(b_2 glide, Context context) {
        this.b = glide;
        this.c = context;
    }
}
