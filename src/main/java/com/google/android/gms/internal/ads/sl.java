package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The home screen's view binding (FirstFragment).
 */
public final class sl {
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final View m;
    public final View n;
    public final View o;
    public final View p;
    public final View q;

    public sl(View root, View bannerContainer, View mainButton, View firstAction,
            View secondAction, View thirdAction, View fourthAction, View firstIcon,
            View secondIcon, View thirdIcon, View fourthIcon, View promoteAppsList,
            View promoteHeading, View promoteSection, View contactRow, View supportRow) {
        this.e = root;
        this.b = bannerContainer;
        this.c = mainButton;
        this.d = firstAction;
        this.f = secondAction;
        this.g = thirdAction;
        this.h = fourthAction;
        this.i = firstIcon;
        this.j = secondIcon;
        this.k = thirdIcon;
        this.l = fourthIcon;
        this.m = promoteAppsList;
        this.n = promoteHeading;
        this.o = promoteSection;
        this.p = contactRow;
        this.q = supportRow;
    }
}
