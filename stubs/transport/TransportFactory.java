// Stand-in for the transport factory interface; no members are called here.
package transport;

public interface TransportFactory {
}
