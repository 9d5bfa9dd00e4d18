// Stand-in for an overlay launcher: its context a.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbry {
    public Context a;
}
