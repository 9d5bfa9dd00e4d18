// Stand-in for an ads task holder: its operand d.
package t0;

public final class e {
    public Object d;
}
