// Stand-in for the transport factory interface: a marker, no members are called here.
package transport;

/**
 * Declares no methods, unlike the data transport's TransportFactory, which declares getTransport.
 */
public interface TransportFactory {
}
