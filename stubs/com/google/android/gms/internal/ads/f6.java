// Stand-in for a content fetch item: its limits, collected text, and score k (text length).
package com.google.android.gms.internal.ads;

public final class f6 {
    public final int[] limits;
    public final StringBuilder text = new StringBuilder();
    public int k;

    public f6(int h, int i, int j, int k, int l, int m, int n, int q) {
        limits = new int[] {h, i, j, k, l, m, n, q};
    }

    public void b() {
        k = text.length();
    }
}
