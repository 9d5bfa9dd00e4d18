// Stand-in for Jetpack Navigation's Navigation: finds an activity's nav host controller.
package androidx.navigation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

public final class Navigation {
    private Navigation() {
    }

    public static NavController a(Activity activity) {
        NavController controller = find(activity.getWindow().getDecorView());
        if (controller == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set");
        }
        return controller;
    }

    private static NavController find(View view) {
        if (view instanceof FragmentContainerView) {
            return ((FragmentContainerView) view).controller;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NavController controller = find(group.getChildAt(i));
                if (controller != null) {
                    return controller;
                }
            }
        }
        return null;
    }
}
