// Stand-in for the attribution reporter: context a, sampled reporter h, full reporter i.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ui {
    public Context a;
    public Md h;
    public Md i;
}
