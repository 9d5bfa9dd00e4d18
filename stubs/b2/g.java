// Stand-in for Firebase Remote Config's realtime error, with its code (1..5).
package b2;

public class g extends Exception {
    public final int b;

    public g(String message, int code) {
        super(message);
        this.b = code;
    }
}
