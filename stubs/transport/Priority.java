// Stand-in for the transport priorities: only the default one is used.
package transport;

public enum Priority {
    /**
     * Has only DEFAULT, unlike the data transport's Priority, which also has VERY_LOW and HIGHEST.
     */
    DEFAULT
}
