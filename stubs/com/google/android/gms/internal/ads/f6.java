// Stand-in for a content fetch item: its limits, collected text, and score k (text length);
// two items are the same when their collected text is.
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

    @Override
    public boolean equals(Object other) {
        return other instanceof f6 && ((f6) other).text.toString().equals(text.toString());
    }

    @Override
    public int hashCode() {
        return text.toString().hashCode();
    }
}
