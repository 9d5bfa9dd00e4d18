// Stand-in for a conditional user property: app id b and the property d.
package A0;

public final class d {
    public String b;
    public final Prop d = new Prop();

    public static final class Prop {
        public Object value;

        public Object zza() {
            return value;
        }
    }
}
