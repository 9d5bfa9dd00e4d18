// Stand-in for a flow collector; no members are called here.
package flow;

public interface Collector {
}
