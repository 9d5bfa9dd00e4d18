// Stand-in for a callback interface: a marker, no members are called here.
package core;

public interface Callback {
}
