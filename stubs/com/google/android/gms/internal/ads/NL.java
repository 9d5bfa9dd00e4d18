// Stand-in for an ads update source.
package com.google.android.gms.internal.ads;

public final class NL {
}
