// Stand-in for Jetpack Navigation UI's app-bar listener: shows the destination's label as the
// title, and the up arrow away from top-level destinations.
package androidx.navigation.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public abstract class AbstractAppBarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final AppBarConfiguration configuration;

    public AbstractAppBarOnDestinationChangedListener(AppBarConfiguration configuration) {
        this.configuration = configuration;
    }

    protected abstract void setTitle(CharSequence title);

    protected abstract void setShowUp(boolean showUp);

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        if (destination.label != null) {
            // Sets the label as written, where the library first fills {name} placeholders from
            // the arguments.
            setTitle(destination.label);
        }
        setShowUp(!configuration.isTopLevelDestination(destination));
    }
}
