// Stand-in for Jetpack ViewBinding's lookup helper.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    /** The view with the id under root, or null. */
    public static <T extends View> T findChildViewById(View root, int id) {
        // Can return root itself, which the library skips because it searches only root's
        // children.
        return root.findViewById(id);
    }
}
