// Stand-in for an ads executor owner.
package com.google.android.gms.internal.ads;

public final class di {
}
