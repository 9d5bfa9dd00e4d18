// Stand-in for Jetpack Navigation's NavBackStackEntry: a destination shown with its arguments.
package androidx.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class NavBackStackEntry {
    public final NavDestination destination;
    public final Bundle arguments;
    /**
     * The library's entry holds no fragment. Here it keeps the one shown.
     */
    public final Fragment fragment;

    public NavBackStackEntry(NavDestination destination, Bundle arguments, Fragment fragment) {
        this.destination = destination;
        this.arguments = arguments;
        this.fragment = fragment;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
