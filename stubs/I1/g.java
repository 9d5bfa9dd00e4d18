// Stand-in for the JavaScript engine factory: script a, context d, version info e.
package I1;

public final class g {
    public String a;
    public Object d;
    public Object e;
}
