// Stand-in for the dynamite service's result receiver.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface c0_2 {
    void a(Bundle result);
}
