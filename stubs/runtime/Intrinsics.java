// Stand-in for the Kotlin runtime's null checks: fails on a null expression value.
package runtime;

public final class Intrinsics {
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
