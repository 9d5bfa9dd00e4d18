// Stand-in for a flow collector: a marker, no members are called here.
package flow;

public interface Collector {
}
