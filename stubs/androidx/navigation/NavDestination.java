// Stand-in for Jetpack Navigation's NavDestination: one node of a navigation graph.
package androidx.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One class serves both graphs and fragment destinations, unlike the library's NavGraph and
 * fragment destination subclasses.
 */
public class NavDestination {
    public final int id;
    public final CharSequence label;
    /** The fragment class shown, for a fragment destination. */
    public final String className;
    /** For a graph: its start destination's id and its child destinations by id. */
    public int startId;
    public final Map<Integer, NavDestination> children = new LinkedHashMap<>();

    public NavDestination(int id, CharSequence label, String className) {
        this.id = id;
        this.label = label;
        this.className = className;
    }
}
