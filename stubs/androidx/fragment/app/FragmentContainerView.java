// Stand-in for Jetpack Navigation's nav host (a FragmentContainerView with NavHostFragment): reads
// the graph named by its navGraph attribute and shows the graph's start destination.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

public class FragmentContainerView extends FrameLayout {
    public final NavController controller;

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("navGraph", "attr", context.getPackageName());
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {attr});
        int graph = values.getResourceId(0, 0);
        values.recycle();
        // Builds a NavController from the navGraph attribute, which the library's
        // FragmentContainerView does not do by itself.
        controller = new NavController((FragmentActivity) context, this, graph);
    }
}
