// Stand-in for the account accessor interface.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public interface k_2 extends IInterface {
}
