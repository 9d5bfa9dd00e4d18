// Stand-in for an ad overlay's launch info.
package com.google.android.gms.ads.internal.overlay;

public final class AdOverlayInfoParcel {
}
