// Stand-in for a record message: its images a.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class qI {
    public final List<jI> a = new ArrayList<>();

    public static void M(qI record, jI image) {
        record.a.add(image);
    }
}
