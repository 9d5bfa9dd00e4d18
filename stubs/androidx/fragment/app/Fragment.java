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
    public boolean mCalled;

    /** Creates the fragment's view. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Told that the view has been created. */
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** Told that the view is destroyed. */
    public void onDestroyView() {
        mCalled = true;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final FragmentActivity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireActivity().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /** Attaches to the activity, creates the view in the container and shows it. */
    public final View attach(FragmentActivity host, ViewGroup container) {
        activity = host;
        host.fragments.add(this);
        view = onCreateView(host.getLayoutInflater(), container, null);
        onViewCreated(view, null);
        container.addView(view);
        return view;
    }
}
