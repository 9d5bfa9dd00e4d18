// Stand-in for a connection result: status code c (0 is success).
package j0;

public final class b_2 {
    public final int c;

    public b_2(int c) {
        this.c = c;
    }

    /**
     * Shows only the number, unlike Play services' ConnectionResult, whose text names the code and
     * adds its resolution and message.
     */
    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + c + "}";
    }
}
