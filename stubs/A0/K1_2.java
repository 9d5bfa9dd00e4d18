// Stand-in for a trigger URI registration: URI b, stored value c under key d.
package A0;

public final class K1_2 {
    public String b;
    public Object c;
    public int d;
}
