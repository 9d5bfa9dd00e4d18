// Stand-in for the Google Mobile Ads SDK (an ad service): an error with its code.
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // Leaves out the Domain and Cause fields that the SDK's toString writes.
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\" }";
    }
}
