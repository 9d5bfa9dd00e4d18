// Stand-in for a Play services callback interface: a marker, no members are called here.
package com.google.android.gms.common.internal;

public interface e {
}
