// Stand-in for a screen: name a, class b, id c.
package A0;

public final class n1_2 {
    public String a;
    public String b;
    public long c;
}
