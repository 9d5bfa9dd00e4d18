// Stand-in for parcel helpers: a parcelable written and read behind a presence flag.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class H {
    private H() {
    }

    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static <T> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
