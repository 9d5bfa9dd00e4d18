// Stand-in for the empty coroutine context: b is its instance.
package n2;

/**
 * Has no members, unlike Kotlin's EmptyCoroutineContext, whose get gives null and whose plus
 * returns the other context.
 */
public final class j_2 {
    public static final j_2 b = new j_2();

    private j_2() {
    }
}
