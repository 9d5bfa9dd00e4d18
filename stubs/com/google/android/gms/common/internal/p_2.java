// Stand-in for a Play services parcelable request: writes its value to a parcel.
package com.google.android.gms.common.internal;

import android.os.Parcel;

public class p_2 {
    public final String value;

    public p_2(String value) {
        this.value = value;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
