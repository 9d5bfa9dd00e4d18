// Stand-in for an ads event.
package com.google.android.gms.internal.ads;

public final class cn {
}
