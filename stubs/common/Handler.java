// Stand-in for a callback interface with no members called here.
package common;

public interface Handler {
}
