// Stand-in for the ads flags used here, with their defaults.
package com.google.android.gms.internal.ads;

public final class b8 {
    public static final V7 W9 = new V7(false);
    public static final V7 q7 = new V7(false);
    public static final V7 s7 = new V7(false);
    // Delay in milliseconds before a JavaScript engine load times out.
    public static final V7 c = new V7(10000);
    // Name of the view tag id that marks views to skip.
    public static final V7 e0 = new V7("content_fetch_skip");

    private b8() {
    }
}
