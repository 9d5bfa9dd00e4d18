// Stand-in for Jetpack's Fragment: a view owner hosted by a FragmentActivity.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public FragmentActivity activity;
    public View view;
    /** Set once the view has been destroyed. */
    public boolean G;

    /** Creates the fragment's view. */
    public View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Told that the view has been created. */
    public void G(View view) {
    }

    /** Told that the view is destroyed. */
    public void y() {
        G = true;
    }

    public final FragmentActivity g() {
        return activity;
    }

    public final FragmentActivity J() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Context K() {
        return J();
    }

    public final Resources l() {
        return J().getResources();
    }

    public final String m(int resId) {
        return l().getString(resId);
    }

    public final String getString(int resId) {
        return m(resId);
    }

    public void startActivity(Intent intent) {
        J().startActivity(intent);
    }

    /** Attaches to the activity, creates the view in the container and shows it. */
    public final View attach(FragmentActivity host, ViewGroup container) {
        activity = host;
        host.fragments.add(this);
        view = w(host.getLayoutInflater(), container, null);
        G(view);
        container.addView(view);
        return view;
    }
}
