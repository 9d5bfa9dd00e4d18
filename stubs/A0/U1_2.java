// Stand-in for app metadata sent to the service: the app id a.
package A0;

public final class U1_2 {
    public final String a;

    public U1_2(String a) {
        this.a = a;
    }
}
