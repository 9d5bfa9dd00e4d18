// Stand-in for the ads clock.
package o0;

public final class b_2 {
}
