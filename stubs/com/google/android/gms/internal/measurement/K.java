// Stand-in for the install referrer service interface.
package com.google.android.gms.internal.measurement;

import android.os.IInterface;

public interface K extends IInterface {
}
