// Stand-in for measurement init parameters: origin g and bundle i.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class j0_2 {
    public String g;
    public Bundle i;
}
