// Stand-in for Jetpack Navigation's Navigation: finds an activity's nav host controller.
package androidx.navigation;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public final class Navigation {
    private Navigation() {
    }

    public static NavController findNavController(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        // Only a FragmentContainerView with that id counts here. The library finds a controller
        // set on the view or its parents.
        if (!(view instanceof FragmentContainerView)) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + viewId);
        }
        return ((FragmentContainerView) view).controller;
    }
}
