// Stand-in for the transport payload encoding: its name.
package transport;

public class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
