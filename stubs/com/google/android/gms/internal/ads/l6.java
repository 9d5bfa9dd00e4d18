// Stand-in for the content fetch task: item limits h..q, skip tag o, queue f; a() reads a view tree.
package com.google.android.gms.internal.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import W1.b_2;

public final class l6 {
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public int q;
    public String o;
    public b_2 f = new b_2();

    /** Collects the texts under view into item and counts text views (a) and web views (b). */
    public j0_2 a(View view, f6 item) {
        if (view instanceof WebView) {
            return new j0_2(0, 1);
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (TextUtils.isEmpty(text)) {
                return new j0_2(0, 0);
            }
            item.text.append(text).append(' ');
            return new j0_2(1, 0);
        }
        int texts = 0;
        int webs = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int c = 0; c < group.getChildCount(); c++) {
                j0_2 counts = a(group.getChildAt(c), item);
                texts += counts.a;
                webs += counts.b;
            }
        }
        return new j0_2(texts, webs);
    }
}
