// Stand-in for Kotlin's Result helpers: an exception wrapped as a failed result.
package result;

public final class Results {
    private Results() {
    }

    public static Object failure(Throwable exception) {
        return new Failure(exception);
    }

    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
