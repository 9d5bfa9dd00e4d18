// Stand-in for the transport priorities.
package transport;

public enum Priority {
    DEFAULT
}
