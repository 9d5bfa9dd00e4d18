// Stand-in for a callback interface with no members called here.
package core;

public interface Callback {
}
