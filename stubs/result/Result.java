// Stand-in for the Kotlin runtime's Result: the outcome handed to a ResultCallback.
package result;

/**
 * Holds nothing and has no members, unlike Kotlin's Result, which holds a value or an exception.
 */
public final class Result {
}
