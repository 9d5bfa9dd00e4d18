// Stand-in for an ads client: keeps the application context it works in.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ls {
    public final Context context;
    public final int kind;

    public ls(Context context, int kind) {
        this.context = context.getApplicationContext();
        this.kind = kind;
    }
}
