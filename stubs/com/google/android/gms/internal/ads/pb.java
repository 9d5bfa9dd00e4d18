// Stand-in for an engine load task: b 1 loads markup s, 0 loads s through the wrapper page.
package com.google.android.gms.internal.ads;

public class pb implements Runnable {
    public final sb a;
    public final String s;
    public final int b;

    public pb(sb a, String s, int b) {
        this.a = a;
        this.s = s;
        this.b = b;
    }

    @Override
    public void run() {
        a.rec(b == 1 ? "loadHtml" : "loadHtmlWrapper", s);
    }
}
