// Stand-in for AppCompat's AppCompatActivity: a FragmentActivity with a delegate, a Toolbar as its
// action bar and up navigation.
package androidx.appcompat.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public AppCompatDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        delegate = new AppCompatDelegate(this);
        delegate.applyDayNight();
        super.onCreate(savedInstanceState);
    }

    public void setSupportActionBar(Toolbar toolbar) {
        // Hands the toolbar to the framework action bar, unlike AppCompat, which wraps it in an
        // action bar of its own.
        setActionBar(toolbar);
    }

    /** Goes to the parent activity named in the manifest; false when there is none. */
    public boolean onSupportNavigateUp() {
        Intent upIntent = getParentActivityIntent();
        if (upIntent == null) {
            return false;
        }
        navigateUpTo(upIntent);
        return true;
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
