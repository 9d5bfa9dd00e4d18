// Stand-in for the AppLovin MAX SDK (an ad service): a load or display error.
package com.applovin.mediation;

/**
 * The SDK's MaxError is an interface with getCode() and getMessage().
 */
public class MaxError {
    public final int code;
    public final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "MaxError{code=" + code + ", message=" + message + "}";
    }
}
