// Stand-in for Jetpack Navigation's NavController: parses a graph resource, keeps the back stack of
// fragment destinations and tells its listeners where it is.
package androidx.navigation;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.collections.ArrayDeque;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xmlpull.v1.XmlPullParser;

public class NavController {
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    public final List<OnDestinationChangedListener> onDestinationChangedListeners = new CopyOnWriteArrayList<>();
    public final ArrayDeque<NavBackStackEntry> backQueue = new ArrayDeque<>();
    public final FragmentActivity activity;
    public final ViewGroup container;
    public final NavDestination graph;

    public NavController(FragmentActivity activity, ViewGroup container, int graphResId) {
        this.activity = activity;
        this.container = container;
        this.graph = parse(activity.getResources(), graphResId);
        // Navigates during construction, before any listener is in the list, so listeners added
        // later get no call for the start destination. The library's
        // addOnDestinationChangedListener calls a new listener at once.
        navigate(graph.startId, null);
    }

    private static NavDestination parse(Resources resources, int graphResId) {
        // Sorted by id, as attribute lookups need.
        int[] attrs = {android.R.attr.label, android.R.attr.name, android.R.attr.id,
                resources.getIdentifier("startDestination", "attr", resources.getResourcePackageName(graphResId))};
        NavDestination graph = null;
        try (XmlResourceParser parser = resources.getXml(graphResId)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                AttributeSet set = Xml.asAttributeSet(parser);
                TypedArray values = resources.obtainAttributes(set, attrs);
                // The first tag becomes the graph and each later tag a flat child keyed by id.
                // Nested graphs, actions and arguments are not read as the library reads them.
                NavDestination node = new NavDestination(values.getResourceId(2, 0),
                        values.getText(0), values.getString(1));
                if (graph == null) {
                    graph = node;
                    graph.startId = values.getResourceId(3, 0);
                } else {
                    graph.children.put(node.id, node);
                }
                values.recycle();
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + graphResId, e);
        }
        return graph;
    }

    /** Shows the destination's fragment in the container and pushes it on the back stack. */
    public final void navigate(int destinationId, Bundle arguments) {
        // An unknown id gives null and a NullPointerException below, where the library throws
        // IllegalArgumentException.
        NavDestination destination = graph.children.get(destinationId);
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(destination.className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + destination.className, e);
        }
        if (!backQueue.isEmpty()) {
            container.removeAllViews();
        }
        fragment.attach(activity, container);
        backQueue.add(new NavBackStackEntry(destination, arguments, fragment));
        for (OnDestinationChangedListener listener : onDestinationChangedListeners) {
            listener.onDestinationChanged(this, destination, arguments);
        }
    }

    /** The graph. */
    public final NavDestination getGraph() {
        return graph;
    }

    /** The current destination, or null with an empty back stack. */
    public final NavDestination getCurrentDestination() {
        return backQueue.isEmpty() ? null : backQueue.last().destination;
    }

    /** Pops the top destination when another is below it; false when there is nothing to go up to. */
    public final boolean navigateUp() {
        if (backQueue.size() < 2) {
            return false;
        }
        NavBackStackEntry top = backQueue.removeLast();
        top.fragment.onDestroyView();
        container.removeAllViews();
        NavBackStackEntry entry = backQueue.last();
        container.addView(entry.fragment.view);
        for (OnDestinationChangedListener listener : onDestinationChangedListeners) {
            listener.onDestinationChanged(this, entry.destination, entry.getArguments());
        }
        return true;
    }
}
