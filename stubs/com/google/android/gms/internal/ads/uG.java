// Stand-in for a byte string output: a() is what was written.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class uG extends ByteArrayOutputStream {
    public vG a() {
        return new vG(toByteArray());
    }
}
