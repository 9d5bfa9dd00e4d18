// Stand-in for an ads update to dispatch.
package com.google.android.gms.internal.ads;

public final class WI {
}
