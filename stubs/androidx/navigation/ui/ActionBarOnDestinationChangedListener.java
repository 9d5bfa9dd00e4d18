// Stand-in for Jetpack Navigation UI's listener that drives an activity's action bar.
package androidx.navigation.ui;

import android.app.ActionBar;

import androidx.appcompat.app.AppCompatActivity;

public class ActionBarOnDestinationChangedListener extends AbstractAppBarOnDestinationChangedListener {
    public final AppCompatActivity activity;

    public ActionBarOnDestinationChangedListener(AppCompatActivity activity, AppBarConfiguration configuration) {
        super(configuration);
        this.activity = activity;
    }

    @Override
    protected void setTitle(CharSequence title) {
        // Uses the framework getActionBar(), not getSupportActionBar() as the library does, and
        // does not check it for null.
        activity.getActionBar().setTitle(title);
    }

    @Override
    protected void setShowUp(boolean showUp) {
        ActionBar actionBar = activity.getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(showUp);
    }
}
