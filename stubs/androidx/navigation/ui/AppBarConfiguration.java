// Stand-in for Jetpack Navigation UI's AppBarConfiguration: the top-level destinations, with no
// drawer and no up listener.
package androidx.navigation.ui;

import androidx.customview.widget.Openable;
import androidx.navigation.NavDestination;

import java.util.HashSet;
import java.util.Set;

public class AppBarConfiguration {
    public interface OnNavigateUpListener {
        boolean onNavigateUp();
    }

    /**
     * Has no build(), setOpenableLayout or setFallbackOnNavigateUpListener, unlike the library's
     * Builder.
     */
    public static class Builder {
        public final Set<Integer> topLevelDestinations = new HashSet<>();

        /** The graph's start destination is top-level. */
        public Builder(NavDestination graph) {
            topLevelDestinations.add(graph.startId);
        }
    }

    public final Set<Integer> topLevel;
    public Openable openableLayout;
    public OnNavigateUpListener fallbackOnNavigateUpListener;

    public AppBarConfiguration(Set<Integer> topLevelDestinationIds) {
        this.topLevel = topLevelDestinationIds;
    }

    /** Whether the destination is top-level. */
    public final boolean isTopLevelDestination(NavDestination destination) {
        return topLevel.contains(destination.id);
    }
}
