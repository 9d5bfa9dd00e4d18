// Stand-in for a sign-in coordinator: state i, client h, requested scopes f.
package com.google.android.gms.common.api.internal;

import A1.x_2;

import java.util.Set;

import k0.c_2;

public final class v_2 {
    public x_2 i;
    public c_2 h;
    public Set<?> f;
}
