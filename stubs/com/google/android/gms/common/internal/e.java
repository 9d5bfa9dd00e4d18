// Stand-in for a Play services callback interface with no members called here.
package com.google.android.gms.common.internal;

public interface e {
}
