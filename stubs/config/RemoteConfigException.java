// Stand-in for Firebase Remote Config's realtime error, with its code (1..5).
package config;

public class RemoteConfigException extends Exception {
    public final int code;

    public RemoteConfigException(String message, int code) {
        super(message);
        this.code = code;
    }
}
