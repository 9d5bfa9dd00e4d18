// Stand-in for Jetpack's FragmentActivity: an Activity that keeps its fragments and tells them when
// their views go away with it.
package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class FragmentActivity extends Activity {
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onDestroy() {
        // Every fragment ever attached gets onDestroyView here, even one that navigateUp already
        // destroyed.
        for (Fragment fragment : fragments) {
            fragment.onDestroyView();
        }
        super.onDestroy();
    }
}
