// Stand-in for a handler interface: a marker, no members are called here.
package common;

public interface Handler {
}
